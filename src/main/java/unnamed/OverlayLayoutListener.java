package unnamed;

import android.view.View;

/** Keeps the overlay under the system bars when the decor view is laid out again. */
public final class OverlayLayoutListener implements View.OnLayoutChangeListener {
    public final NativeVolumeController controller;

    public OverlayLayoutListener(NativeVolumeController controller) {
        this.controller = controller;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        controller.positionOverlay();
    }
}
