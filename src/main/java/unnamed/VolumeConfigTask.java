/*
 * Captures one configuration call's arguments; when run, it copies them onto the controller,
 * refreshes the overlay layout, and only then may show the overlay or restore the stored level.
 */
package unnamed;

/** Applies one configureNativeVolume call on the UI thread. */
public final class VolumeConfigTask implements Runnable {
    public final NativeVolumeController controller;
    public final double maximumVolume;
    public final boolean confirmHost;
    public final boolean suppressOverlay;
    public final String displayMode;
    public final boolean forceApplyVolume;
    public final double volume;
    public final boolean enabled;
    public final boolean revealOverlay;

    public VolumeConfigTask(NativeVolumeController controller, double maximumVolume, boolean confirmHost, boolean suppressOverlay, String displayMode, boolean forceApplyVolume, double volume, boolean enabled, boolean revealOverlay) {
        this.controller = controller;
        this.maximumVolume = maximumVolume;
        this.confirmHost = confirmHost;
        this.suppressOverlay = suppressOverlay;
        this.displayMode = displayMode;
        this.forceApplyVolume = forceApplyVolume;
        this.volume = volume;
        this.enabled = enabled;
        this.revealOverlay = revealOverlay;
    }

    @Override
    public void run() {
        controller.maxVolume = maximumVolume;
        controller.confirmHost = confirmHost;
        controller.suppressOverlay = suppressOverlay;
        controller.displayMode = displayMode;
        controller.forceApply = forceApplyVolume;
        controller.volume = volume;
        controller.enabled = enabled;
        // Runs after every field is set, so anything it reads from the controller already holds
        // this call's values.
        controller.updateOverlayLayout();
        // suppressOverlay wins: revealOverlay true with suppressOverlay true shows nothing.
        if (revealOverlay && !suppressOverlay) {
            controller.showOverlay();
        }
        // The stored system level is put back, undoing any change made while the app was away.
        if (forceApplyVolume) {
            // The restore happens after enabled is set, so the controller state matches the new
            // configuration when the level changes.
            controller.setStreamVolume(controller.lastStreamVolume);
        }
    }
}
