package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * System volume changes: while the controller is enabled the stored level is restored, otherwise
 * the new level is recorded. Changes the controller makes itself are ignored.
 */
public final class VolumeChangeReceiver extends BroadcastReceiver {
    public final NativeVolumeController controller;

    public VolumeChangeReceiver(NativeVolumeController controller, int mode) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (controller.settingVolume) {
            return;
        }
        if (controller.enabled) {
            controller.handler.removeCallbacks(controller.updateTask);
            controller.handler.post(controller.updateTask);
        } else {
            controller.lastStreamVolume = controller.getStreamVolume();
        }
    }
}
