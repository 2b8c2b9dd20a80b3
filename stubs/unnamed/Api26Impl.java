// Stand-in for the API 26 outlines: the playback notification channel and startForegroundService.
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

public final class Api26Impl {
    public static NotificationChannel createPlaybackChannel() {
        return new NotificationChannel("rose_media_playback", "Playback", NotificationManager.IMPORTANCE_LOW);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void disableSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
