// Stand-in for media3's Timeline: a the window count, b the media duration in ms.
package unnamed;

public final class on2 {
    public final int a;
    public final long b;

    public on2(int windowCount, long durationMs) {
        this.a = windowCount;
        this.b = durationMs;
    }
}
