// Stand-in for CameraX's SurfaceOutput settings: d whether a camera transform applies.
package unnamed;

public final class ei {
    public final boolean d;

    public ei(boolean hasCameraTransform) {
        this.d = hasCameraTransform;
    }
}
