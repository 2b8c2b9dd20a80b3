// Stand-in for the API 26 outlines: the playback notification channel and startForegroundService.
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

public final class ss0 {
    public static NotificationChannel a() {
        return new NotificationChannel("rose_media_playback", "Playback", NotificationManager.IMPORTANCE_LOW);
    }

    public static void s(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void B(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void D(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void v(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
