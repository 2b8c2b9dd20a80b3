// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException, made from the message and the closed surface.
package unnamed;

public final class SurfaceClosedException extends Exception {
    public SurfaceClosedException(String message, DeferrableSurface surface) {
        super(message);
    }
}
