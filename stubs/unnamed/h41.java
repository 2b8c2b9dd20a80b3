// Stand-in for the image picker's ImagePickerDelegate: copies picked Uris into the cache and answers the
// pending Dart call with the list of paths or an error.
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class h41 {
    public Context a;
    public MethodResult b;

    /** Success with the one path, or with no path when null. */
    public void f(String path) {
        ArrayList<String> paths = new ArrayList<>();
        if (path != null) {
            paths.add(path);
        }
        b.success(paths);
    }

    public void d(String code, String message) {
        b.error(code, message, null);
    }

    /** The picked Uris copied into the cache, or null when the intent has none or one cannot be read. */
    public ArrayList<g41> g(Intent intent, boolean withMimeType) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = intent.getClipData();
        if (intent.getData() != null) {
            uris.add(intent.getData());
        } else if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else {
            return null;
        }
        ArrayList<g41> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (uri == null) {
                return null;
            }
            String name = uri.getLastPathSegment() == null ? "image_picker" : uri.getLastPathSegment();
            try (InputStream in = a.getContentResolver().openInputStream(uri)) {
                File file = File.createTempFile("image_picker", "_" + name, a.getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    ByteStreams.copy(in, out);
                }
                paths.add(new g41(file.getPath(), withMimeType ? a.getContentResolver().getType(uri) : null));
            } catch (IOException | SecurityException e) {
                return null;
            }
        }
        return paths;
    }

    /** Success with every picked path. */
    public void i(ArrayList<g41> picked) {
        ArrayList<String> paths = new ArrayList<>();
        for (g41 path : picked) {
            paths.add(path.a);
        }
        b.success(paths);
    }
}
