/*
 * Maps media-session transport commands to action names and sends them through the service's
 * static dispatcher, marked as coming from the session.
 */
package unnamed;

import android.media.session.MediaSession;

import com.renmeren.roseone.RoseMediaService;

/** Media-session transport controls, passed on to Dart like the notification buttons. */
public final class SessionCallback extends MediaSession.Callback {
    public SessionCallback(RoseMediaService service, int mode) {
    }

    private static void send(String action, long positionMs) {
        // With no dispatcher set, the command is dropped.
        MediaDispatcher dispatcher = RoseMediaService.mediaSessionCallback;
        if (dispatcher != null) {
            dispatcher.dispatch(action, positionMs, Boolean.TRUE);
        }
    }

    @Override
    public void onPlay() {
        // -1 marks an action with no position; only seek passes a real one.
        send("play", -1L);
    }

    @Override
    public void onPause() {
        send("pause", -1L);
    }

    @Override
    public void onSkipToNext() {
        send("next", -1L);
    }

    @Override
    public void onSkipToPrevious() {
        send("previous", -1L);
    }

    @Override
    public void onSeekTo(long pos) {
        send("seek", pos);
    }
}
