// Stand-in for media3's TrackGroup: c the track type, a formats in d.
package unnamed;

public final class jo2 {
    public final int a;
    public final int c;
    public final wu0[] d;

    public jo2(int type, wu0... formats) {
        this.a = formats.length;
        this.c = type;
        this.d = formats;
    }
}
