// Stand-in for media3's DefaultTrackSelector.VideoTrackInfo, made from the track and whether it fits the viewport.
package unnamed;

public final class bd0 {
    public bd0(int rendererIndex, jo2 group, int trackIndex, vc0 parameters, int formatSupport, int mixedMimeTypeSupport,
            boolean isWithinMaxPixels) {
    }
}
