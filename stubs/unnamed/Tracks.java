// Stand-in for media3's Tracks: the groups (TracksGroup).
package unnamed;

import com.google.common.collect.ImmutableList;

public final class Tracks {
    public final ImmutableList groups;

    public Tracks(ImmutableList groups) {
        this.groups = groups;
    }

    /** Whether a track of the type is selected. */
    public boolean isTypeSelected(int type) {
        for (Object group : groups) {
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
