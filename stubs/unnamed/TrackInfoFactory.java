// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory.
package unnamed;

public interface TrackInfoFactory {
    RegularImmutableList create(int rendererIndex, TrackGroup group, int[] formatSupports);
}
