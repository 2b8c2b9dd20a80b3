// Stand-in for media3's DefaultTrackSelector.Parameters: e, f the viewport size, g whether its orientation may change.
package unnamed;

public final class vc0 {
    public int e;
    public int f;
    public boolean g;
}
