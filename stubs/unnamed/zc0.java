// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory.
package unnamed;

public interface zc0 {
    r02 g(int rendererIndex, jo2 group, int[] formatSupports);
}
