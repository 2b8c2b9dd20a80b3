// Stand-in for media3's ExoPlaybackException: n the type (1 renderer), Z the renderer's format support.
package unnamed;

public final class zk0 extends ju1 {
    public final int n;
    public final int Z;

    public zk0(Throwable cause, int errorCode, int type, int rendererFormatSupport) {
        super(null, cause, errorCode);
        this.n = type;
        this.Z = rendererFormatSupport;
    }
}
