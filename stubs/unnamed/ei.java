// Stand-in for CameraX's SurfaceOutput settings: d whether a camera transform applies.
package unnamed;

public final class ei {
    public boolean d;
}
