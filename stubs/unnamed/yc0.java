// Stand-in for media3's DefaultTrackSelector.TextTrackInfo, made from the track and its language.
package unnamed;

public final class yc0 {
    public yc0(int rendererIndex, jo2 group, int trackIndex, vc0 parameters, int formatSupport, String language) {
    }
}
