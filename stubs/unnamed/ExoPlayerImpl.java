// Stand-in for media3's ExoPlayerImpl: its playback info, getPlaybackState, getPlayWhenReady and the verifyApplicationThread check.
package unnamed;

import android.os.Looper;

public final class ExoPlayerImpl {
    public final Looper looper = Looper.myLooper();
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public int state = 1;
    public boolean playWhenReady;

    public static final class PlaybackInfo {
        public PlaybackException playbackError;
        public final TrackSelectorResult trackSelectorResult = new TrackSelectorResult();
        public int playbackSuppressionReason;
    }

    public static final class TrackSelectorResult {
        public Object tracks; // a Tracks
    }

    public void verifyApplicationThread() {
        Assertions.checkState(Looper.myLooper() == looper);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Returns its own state field, while media3 reads the state from playbackInfo.
     */
    public int getPlaybackState() {
        return state;
    }
}
