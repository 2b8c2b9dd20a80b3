/*
 * Gathers one-line static wrappers over Android platform calls: setting up an ImageReader.Builder,
 * cropping and showing surfaces, reading an intent's stream extra, building PackageManager flag
 * objects, waiting on a SyncFence and registering a back callback. Each method keeps no state and
 * passes its arguments to a single framework call, mostly together with a fixed constant.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.net.Uri;
import android.view.SurfaceControl;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidApi {
    public static void doNothing() {
    }

    public static void setPrivateFormat(ImageReader.Builder imageReaderBuilder) {
        imageReaderBuilder.setImageFormat(ImageFormat.PRIVATE);
    }

    public static void setGpuSampledUsage(ImageReader.Builder imageReaderBuilder) {
        imageReaderBuilder.setUsage(HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static void setCropRect(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl, Rect rect) {
        transaction.setCrop(surfaceControl, rect);
    }

    public static Object getStreamExtra(Intent intent) {
        // Uses the typed getParcelableExtra overload with Uri.class. The result is null when the
        // extra is absent, and it is returned as a plain Object.
        return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }

    public static void awaitFence(SyncFence syncFence) {
        // Blocks the calling thread, with no timeout, until the fence signals.
        syncFence.awaitForever();
    }

    public static void limitToFourImages(ImageReader.Builder imageReaderBuilder) {
        // Caps how many images callers can hold acquired from the reader at the same time.
        imageReaderBuilder.setMaxImages(4);
    }

    public static void limitToSevenImages(ImageReader.Builder imageReaderBuilder) {
        imageReaderBuilder.setMaxImages(7);
    }

    public static void showSurface(SurfaceControl.Builder builder) {
        // Surfaces built with this builder start out visible rather than hidden.
        builder.setHidden(false);
    }

    public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // The callback is registered at the default priority, not an overlay priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
    }
}
