// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException, made from the message and the closed surface.
package unnamed;

public final class jd0 extends Exception {
    public jd0(String message, kd0 surface) {
        super(message);
    }
}
