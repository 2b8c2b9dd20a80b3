// Stand-in for media3's Tracks.Group: b the track group, e which of its a tracks are selected.
package unnamed;

public final class to2 {
    public final int a;
    public final jo2 b;
    public final boolean[] e;

    public to2(jo2 group, boolean[] selected) {
        this.a = group.a;
        this.b = group;
        this.e = selected;
    }
}
