// Stand-in for media3's MediaLoadData: b track type, c format, d selection reason.
package unnamed;

public final class zi1 {
    public final int b;
    public final wu0 c;
    public final int d;

    public zi1(int trackType, wu0 format, int selectionReason) {
        this.b = trackType;
        this.c = format;
        this.d = selectionReason;
    }
}
