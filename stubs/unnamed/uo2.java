// Stand-in for media3's Tracks: a the groups (to2).
package unnamed;

public final class uo2 {
    public final RepackagedImmutableList a;

    public uo2(RepackagedImmutableList groups) {
        this.a = groups;
    }

    /** Whether a track of the type is selected. */
    public boolean a(int type) {
        for (Object group : a.delegate) {
            to2 tracks = (to2) group;
            for (boolean selected : tracks.e) {
                if (selected && tracks.b.c == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
