// Stand-in for media3's ExoPlayerImpl: Z its playback info, q() state, p() play-when-ready, J() thread check.
package unnamed;

import android.os.Looper;

public final class ol0 {
    public final Looper looper = Looper.myLooper();
    public final PlaybackInfo Z = new PlaybackInfo();
    public int state = 1;
    public boolean playWhenReady;

    public static final class PlaybackInfo {
        public ju1 f; // the playback error
        public final TrackSelectorResult i = new TrackSelectorResult();
        public int n; // playback suppression reason
    }

    public static final class TrackSelectorResult {
        public Object X; // the tracks (uo2)
    }

    public void J() {
        ff3.e(Looper.myLooper() == looper);
    }

    public boolean p() {
        return playWhenReady;
    }

    public int q() {
        return state;
    }
}
