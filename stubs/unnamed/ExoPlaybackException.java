// Stand-in for media3's ExoPlaybackException: its type (1 renderer) and the renderer's format support.
package unnamed;

public final class ExoPlaybackException extends PlaybackException {
    public final int type;
    public final int rendererFormatSupport;

    public ExoPlaybackException(Throwable cause, int errorCode, int type, int rendererFormatSupport) {
        super(null, cause, errorCode);
        this.type = type;
        this.rendererFormatSupport = rendererFormatSupport;
    }
}
