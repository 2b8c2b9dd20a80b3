// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException: a the closed surface.
package unnamed;

public final class jd0 extends Exception {
    public final kd0 a;

    public jd0(String message, kd0 surface) {
        super(message);
        this.a = surface;
    }
}
