// Stand-in for androidx.media's NotificationCompat.MediaStyle: the session token and the compact-view indices.
package unnamed;

import android.media.session.MediaSession;

public final class MediaStyle {
    public MediaSession.Token token;
    public int[] actionsToShowInCompact;
}
