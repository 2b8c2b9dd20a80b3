// Stand-in for media3's DefaultTrackSelector.TextTrackInfo, made from the track and its language.
package unnamed;

public final class TextTrackInfo {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final DefaultTrackSelectorParameters parameters;
    public final int formatSupport;
    public final String language;

    /**
     * Only stores its arguments; media3's constructor also scores the track for selection.
     */
    public TextTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelectorParameters parameters, int formatSupport, String language) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.language = language;
    }
}
