package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Dragging on the slider track sets the volume from the touch height. */
public final class VolumeTouchListener implements View.OnTouchListener {
    public final NativeVolumeController controller;

    public VolumeTouchListener(NativeVolumeController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        int height = v.getHeight();
        if (height > 0) {
            double requested = (1.0 - event.getY() / height) * 100.0;
            if (requested >= controller.maxVolume && controller.volume >= controller.maxVolume) {
                controller.maxVolumeReached = true;
            }
            controller.volume = RangesKt.coerceInZeroTo(requested, controller.maxVolume);
        }
        controller.lastInteractionTime = SystemClock.uptimeMillis();
        // Held touches keep the overlay up; the release lets the auto-hide run again.
        boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        controller.keepVisible = !released;
        controller.showOverlay();
        controller.sendDragVolume(released);
        return true;
    }
}
