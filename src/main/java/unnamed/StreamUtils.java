/*
 * Two helpers read from an InputStream. readAll reads until the stream ends, and readFully reads
 * until a byte count is reached or the stream ends.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamUtils {
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int read;
        // Only a negative return (end of stream) ends the loop, and a read of 0 bytes just tries
        // again.
        while ((read = in.read(buf, 0, buf.length)) >= 0) {
            baos.write(buf, 0, read);
        }
        return baos.toByteArray();
    }

    public static int readFully(InputStream in, byte[] buf, int len) throws IOException {
        int total = 0;
        int read;
        while (total < len) {
            read = in.read(buf, total, len - total);
            // The end of the stream stops the loop early, so asking for 10 bytes from a stream
            // holding 6 returns 6.
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }
}
