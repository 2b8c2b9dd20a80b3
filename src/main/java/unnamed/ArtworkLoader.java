package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.renmeren.roseone.RoseMediaService;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads one artwork URL off the main thread. The bitmap is used only if the URL is still the
 * current one when it arrives.
 */
public final class ArtworkLoader implements Runnable {
    public final String url;
    public final RoseMediaService service;

    public ArtworkLoader(int mode, String url, RoseMediaService service) {
        this.url = url;
        this.service = service;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.w("RoseMediaService", "artwork load failed: " + e.getMessage());
            return;
        }
        if (bitmap == null) {
            return;
        }
        service.mainHandler.post(() -> {
            if (url.equals(service.artworkUrl)) {
                service.artworkBitmap = bitmap;
                service.updateMetadata();
                service.startForegroundWithNotification();
            }
        });
    }
}
