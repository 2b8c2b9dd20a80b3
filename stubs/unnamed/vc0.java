// Stand-in for media3's DefaultTrackSelector.Parameters: e, f the viewport size, g whether its orientation may change.
package unnamed;

public final class vc0 {
    public final int e;
    public final int f;
    public final boolean g;

    public vc0(int viewportWidth, int viewportHeight, boolean orientationMayChange) {
        this.e = viewportWidth;
        this.f = viewportHeight;
        this.g = orientationMayChange;
    }
}
