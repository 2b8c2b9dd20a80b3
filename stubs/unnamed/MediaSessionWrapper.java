// Stand-in for androidx.media's MediaSessionCompat over the framework MediaSession.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class MediaSessionWrapper {
    public final SessionState impl;

    public MediaSessionWrapper(Context context, String tag) {
        this.impl = new SessionState(new MediaSession(context, tag));
    }

    public void setCallback(SessionCallback callback, Handler handler) {
        impl.session.setCallback(callback, handler);
    }

    public void setActive(boolean active) {
        impl.session.setActive(active);
    }

    public void release() {
        impl.session.release();
    }

    /**
     * A null metadata throws here, while MediaSessionCompat passes null on to the framework
     * session.
     */
    public void setMetadata(MediaMetadataCompat metadata) {
        impl.session.setMetadata(metadata.metadata);
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        impl.session.setPlaybackState(state.playbackState);
    }
}
