// Stand-in for androidx.media's MediaSessionCompat over the framework MediaSession.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class MediaSessionWrapper {
    public final Object impl;

    public MediaSessionWrapper(Context context, String tag) {
        this.impl = new SessionState(new MediaSession(context, tag));
    }

    private MediaSession session() {
        return ((SessionState) impl).session;
    }

    public void setCallback(SessionCallback callback, Handler handler) {
        session().setCallback(callback, handler);
    }

    public void setActive(boolean active) {
        session().setActive(active);
    }

    public void release() {
        session().release();
    }

    public void setMetadata(MediaMetadataCompat metadata) {
        session().setMetadata(metadata.metadata);
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        session().setPlaybackState(state.playbackState);
    }
}
