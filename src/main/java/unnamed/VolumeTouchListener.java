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
        NativeVolumeController c = controller;
        int action = event.getActionMasked();
        int height = v.getHeight();
        if (height > 0) {
            double requested = (1.0 - event.getY() / height) * 100.0;
            if (requested >= c.maxVolume && c.volume >= c.maxVolume) {
                c.maxVolumeReached = true;
            }
            c.volume = RangesKt.coerceInZeroTo(requested, c.maxVolume);
        }
        c.lastInteractionTime = SystemClock.uptimeMillis();
        // Held touches keep the overlay up; the release lets the auto-hide run again.
        boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        c.keepVisible = !released;
        c.showOverlay();
        c.sendDragVolume(released);
        return true;
    }
}
