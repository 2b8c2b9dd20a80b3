// Stand-in for media3's AudioSink.InitializationException: audioTrackState, the audio track's state.
package unnamed;

public final class AudioSinkInitializationException extends Exception {
    public int audioTrackState;
}
