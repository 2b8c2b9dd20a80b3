// Stand-in for androidx core's ServiceCompat outlines: startForeground with the media-playback type.
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class ForegroundCompat {
    public static void startForegroundApi29(Service service, Notification notification) {
        // Id and media-playback type are fixed here; ServiceCompat takes both as arguments.
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }

    public static void startForegroundApi34(Service service, Notification notification) {
        startForegroundApi29(service, notification);
    }
}
