// Stand-in for media3's TrackGroup: the track type, and its length formats.
package unnamed;

public final class TrackGroup {
    public final int length;
    public final int type;
    public final Format[] formats;

    public TrackGroup(int type, Format... formats) {
        this.length = formats.length;
        this.type = type;
        this.formats = formats;
    }
}
