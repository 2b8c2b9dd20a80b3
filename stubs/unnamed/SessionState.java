// Stand-in for MediaSessionCompat's implementation state: the framework session and its token.
package unnamed;

import android.media.session.MediaSession;

public final class SessionState {
    public final MediaSession session;
    public final MediaSession.Token token;

    public SessionState(MediaSession session) {
        this.session = session;
        this.token = session.getSessionToken();
    }
}
