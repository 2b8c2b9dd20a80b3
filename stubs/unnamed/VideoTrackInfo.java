// Stand-in for media3's DefaultTrackSelector.VideoTrackInfo, made from the track and whether it fits the viewport.
package unnamed;

public final class VideoTrackInfo {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final DefaultTrackSelectorParameters parameters;
    public final int formatSupport;
    public final int mixedMimeTypeSupport;
    public final boolean isWithinMaxPixels;

    /**
     * Only stores its arguments; media3's constructor also checks the format against the
     * parameters' limits.
     */
    public VideoTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelectorParameters parameters, int formatSupport, int mixedMimeTypeSupport,
            boolean isWithinMaxPixels) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
        this.isWithinMaxPixels = isWithinMaxPixels;
    }
}
