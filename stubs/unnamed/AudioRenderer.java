// Stand-in for media3's MediaCodecAudioRenderer: its event dispatcher.
package unnamed;

public final class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
