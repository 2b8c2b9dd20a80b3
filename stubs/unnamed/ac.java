// Stand-in for media3's AudioSink.WriteException: b the write error code.
package unnamed;

public final class ac extends Exception {
    public int b;
}
