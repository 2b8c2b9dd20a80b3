/*
 * Connects to host, logs on, opens a share and lists one directory, returning one map per entry
 * with its name, directory flag and size. Slashes are trimmed from both ends of root and path, so
 * "/music/" and "music" name the same share. The client, connection and share are closed on return
 * or on any exception, which reaches the caller unchanged.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.smbj.SMBClient;
import com.hierynomus.smbj.auth.AuthenticationContext;
import com.hierynomus.smbj.connection.Connection;
import com.hierynomus.smbj.session.Session;
import com.hierynomus.smbj.share.DiskShare;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** One SMB2 folder read: the entries of path in the share named by root. */
public final class SmbRequest {
    public final String host;
    public final String username;
    public final String password;
    public final String root;
    public final String path;

    public SmbRequest(ImageTranscoder owner, String host, String username, String password, String root, String path) {
        this.host = host;
        this.username = username;
        this.password = password;
        this.root = root;
        this.path = path;
    }

    /**
     * Blocks on network I/O, so it has to run off the main thread.
     */
    public List<Map> call() throws Exception {
        CharMatcher slash = CharMatcher.is('/');
        List<Map> entries = new ArrayList<>();
        try (SMBClient client = new SMBClient(); Connection connection = client.connect(host)) {
            // An empty user name logs on as guest.
            AuthenticationContext auth = username.isEmpty()
                    ? AuthenticationContext.guest()
                    : new AuthenticationContext(username, password.toCharArray(), null);
            Session session = connection.authenticate(auth);
            try (DiskShare share = (DiskShare) session.connectShare(slash.trimFrom(root))) {
                // The entries are returned in the order the server lists them.
                for (FileIdBothDirectoryInformation info : share.list(slash.trimFrom(path))) {
                    String name = info.getFileName();
                    // The listing includes the self and parent entries, which are skipped.
                    if (name.equals(".") || name.equals("..")) {
                        continue;
                    }
                    // The directory flag comes from the attribute bitmask, so a directory with
                    // other attributes set still counts.
                    boolean isDirectory = (info.getFileAttributes() & FileAttributes.FILE_ATTRIBUTE_DIRECTORY.getValue()) != 0;
                    // size is the end-of-file value, the length in bytes.
                    entries.add(MapsKt.mapOf(new Pair("name", name), new Pair("isDirectory", isDirectory), new Pair("size", info.getEndOfFile())));
                }
            }
        }
        return entries;
    }
}
