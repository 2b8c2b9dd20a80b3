// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory.
package unnamed;

import com.google.common.collect.ImmutableList;

public interface TrackInfoFactory {
    ImmutableList create(int rendererIndex, TrackGroup group, int[] formatSupports);
}
