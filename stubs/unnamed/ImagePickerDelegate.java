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

public final class ImagePickerDelegate {
    public Context context;
    public MethodResult pendingResult;

    /** Success with the one path, or with no path when null. */
    public void finishWithSuccess(String path) {
        ArrayList<String> paths = new ArrayList<>();
        if (path != null) {
            paths.add(path);
        }
        pendingResult.success(paths);
    }

    public void finishWithError(String code, String message) {
        pendingResult.error(code, message, null);
    }

    /** The picked Uris copied into the cache, or null when the intent has none or one cannot be read. */
    public ArrayList<MediaPath> getPathsFromIntent(Intent intent, boolean withMimeType) {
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
        ArrayList<MediaPath> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (uri == null) {
                return null;
            }
            String name = uri.getLastPathSegment() == null ? "image_picker" : uri.getLastPathSegment();
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                File file = File.createTempFile("image_picker", "_" + name, context.getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    ByteStreams.copy(in, out);
                }
                paths.add(new MediaPath(file.getPath(), withMimeType ? context.getContentResolver().getType(uri) : null));
            } catch (IOException | SecurityException e) {
                return null;
            }
        }
        return paths;
    }

    /** Success with every picked path. */
    public void handleMediaResult(ArrayList<MediaPath> picked) {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaPath path : picked) {
            paths.add(path.path);
        }
        pendingResult.success(paths);
    }
}
