package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.net.Uri;
import android.view.SurfaceControl;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Single-call wrappers over platform APIs with fixed arguments. Several of these APIs exist only
 * on newer platform levels, so calls need a level check first.
 */
public abstract class AndroidApi {
    public static void doNothing() {
    }

    public static void setPrivateFormat(ImageReader.Builder imageReaderBuilder) {
        imageReaderBuilder.setImageFormat(34);
    }

    public static void setDefaultUsage(ImageReader.Builder imageReaderBuilder) {
        imageReaderBuilder.setUsage(256L);
    }

    public static void setCropRect(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl, Rect rect) {
        transaction.setCrop(surfaceControl, rect);
    }

    public static Object getStreamExtra(Intent intent) {
        // Returns null when the intent has no stream extra or the extra is not a Uri.
        return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    /**
     * Blocks the calling thread, with no timeout, until the fence signals.
     */
    public static void awaitFence(SyncFence syncFence) {
        syncFence.awaitForever();
    }

    /**
     * Caps how many images may be acquired from the reader at once.
     */
    public static void limitToFourImages(ImageReader.Builder imageReaderBuilder) {
        imageReaderBuilder.setMaxImages(4);
    }

    public static void limitToSevenImages(ImageReader.Builder imageReaderBuilder) {
        imageReaderBuilder.setMaxImages(7);
    }

    public static void showSurface(SurfaceControl.Builder builder) {
        builder.setHidden(false);
    }

    public static ImageReader.Builder newImageReaderBuilder(int i, int i2) {
        return new ImageReader.Builder(i, i2);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }
}
