// Stand-in for media3's Tracks.Group: the media track group, and which of its length tracks are selected.
package unnamed;

public final class TracksGroup {
    public final int length;
    public final TrackGroup mediaTrackGroup;
    public final boolean[] trackSelected;

    public TracksGroup(TrackGroup group, boolean[] selected) {
        this.length = group.length;
        this.mediaTrackGroup = group;
        this.trackSelected = selected;
    }
}
