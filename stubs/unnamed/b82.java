// Stand-in for media3's SeekMap.SeekPoints: the point before (or at) a time and the one after.
package unnamed;

public final class b82 {
    public final e82 a;
    public final e82 b;

    public b82(e82 first, e82 second) {
        this.a = first;
        this.b = second;
    }
}
