// Stand-in for media3's DefaultTrackSelector.Parameters: the viewport size, and whether its orientation may change.
package unnamed;

public final class DefaultTrackSelectorParameters {
    public int viewportWidth;
    public int viewportHeight;
    public boolean viewportOrientationMayChange;
}
