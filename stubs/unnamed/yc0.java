// Stand-in for media3's DefaultTrackSelector.TextTrackInfo.
package unnamed;

public final class yc0 {
    public final int a;
    public final jo2 b;
    public final int c;
    public final vc0 d;
    public final int e;
    public final String f;

    public yc0(int rendererIndex, jo2 group, int trackIndex, vc0 parameters, int formatSupport, String language) {
        this.a = rendererIndex;
        this.b = group;
        this.c = trackIndex;
        this.d = parameters;
        this.e = formatSupport;
        this.f = language;
    }
}
