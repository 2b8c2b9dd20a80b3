// Stand-in for media3's AudioSink.WriteException: b the write error code.
package unnamed;

public final class ac extends Exception {
    public final int b;

    public ac(int b) {
        this.b = b;
    }
}
