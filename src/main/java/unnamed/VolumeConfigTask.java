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
        NativeVolumeController c = controller;
        c.maxVolume = maximumVolume;
        c.confirmHost = confirmHost;
        c.suppressOverlay = suppressOverlay;
        c.displayMode = displayMode;
        c.forceApply = forceApplyVolume;
        c.volume = volume;
        c.enabled = enabled;
        c.updateOverlayLayout();
        if (revealOverlay && !suppressOverlay) {
            c.showOverlay();
        }
        // The stored system level is put back, undoing any change made while the app was away.
        if (forceApplyVolume) {
            c.setStreamVolume(c.lastStreamVolume);
        }
    }
}
