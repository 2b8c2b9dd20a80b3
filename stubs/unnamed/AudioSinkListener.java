// Stand-in for media3's AudioSink.Listener (and the renderer event listener's onAudioSinkError).
package unnamed;

public interface AudioSinkListener {
    void onAudioSinkError(Exception e);
}
