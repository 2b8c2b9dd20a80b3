// Stand-in for androidx.media's NotificationCompat.MediaStyle: n the session token, e the compact-view indices.
package unnamed;

import android.media.session.MediaSession;

public final class mp1 {
    public MediaSession.Token n;
    public int[] e;
}
