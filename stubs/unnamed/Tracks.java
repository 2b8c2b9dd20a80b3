// Stand-in for media3's Tracks: the groups (TracksGroup).
package unnamed;

public final class Tracks {
    public final RepackagedImmutableList groups;

    public Tracks(RepackagedImmutableList groups) {
        this.groups = groups;
    }

    /** Whether a track of the type is selected. */
    public boolean isTypeSelected(int type) {
        for (Object group : groups.delegate) {
            TracksGroup tracks = (TracksGroup) group;
            for (boolean selected : tracks.trackSelected) {
                if (selected && tracks.mediaTrackGroup.type == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
