// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory.
package unnamed;

public interface zc0 {
    RegularImmutableList g(int rendererIndex, jo2 group, int[] formatSupports);
}
