// Stand-in for media3's SeekPoint: a time and a byte position; c is the start (0, 0).
package unnamed;

public final class e82 {
    public static final e82 c = new e82(0, 0);
    public final long a;
    public final long b;

    public e82(long timeUs, long position) {
        this.a = timeUs;
        this.b = position;
    }
}
