// Stand-in for media3's DefaultTrackSelector.VideoTrackInfo, made from the track and whether it fits the viewport.
package unnamed;

public final class bd0 {
    public final int rendererIndex;
    public final jo2 group;
    public final int trackIndex;
    public final vc0 parameters;
    public final int formatSupport;
    public final int mixedMimeTypeSupport;
    public final boolean isWithinMaxPixels;

    public bd0(int rendererIndex, jo2 group, int trackIndex, vc0 parameters, int formatSupport, int mixedMimeTypeSupport,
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
