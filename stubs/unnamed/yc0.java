// Stand-in for media3's DefaultTrackSelector.TextTrackInfo, made from the track and its language.
package unnamed;

public final class yc0 {
    public final int rendererIndex;
    public final jo2 group;
    public final int trackIndex;
    public final vc0 parameters;
    public final int formatSupport;
    public final String language;

    public yc0(int rendererIndex, jo2 group, int trackIndex, vc0 parameters, int formatSupport, String language) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.language = language;
    }
}
