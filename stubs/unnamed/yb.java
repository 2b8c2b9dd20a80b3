// Stand-in for media3's AudioSink.InitializationException: b the audio track state.
package unnamed;

public final class yb extends Exception {
    public int b;
}
