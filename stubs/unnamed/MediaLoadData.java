// Stand-in for media3's MediaLoadData: track type, track format, track selection reason.
package unnamed;

public final class MediaLoadData {
    public final int trackType;
    public final Format trackFormat;
    public final int trackSelectionReason;

    public MediaLoadData(int trackType, Format format, int selectionReason) {
        this.trackType = trackType;
        this.trackFormat = format;
        this.trackSelectionReason = selectionReason;
    }
}
