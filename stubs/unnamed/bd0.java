// Stand-in for media3's DefaultTrackSelector.VideoTrackInfo.
package unnamed;

public final class bd0 {
    public final int a;
    public final jo2 b;
    public final int c;
    public final vc0 d;
    public final int e;
    public final int f;
    public final boolean g;

    public bd0(int rendererIndex, jo2 group, int trackIndex, vc0 parameters, int formatSupport, int mixedMimeTypeSupport,
            boolean isWithinMaxPixels) {
        this.a = rendererIndex;
        this.b = group;
        this.c = trackIndex;
        this.d = parameters;
        this.e = formatSupport;
        this.f = mixedMimeTypeSupport;
        this.g = isWithinMaxPixels;
    }
}
