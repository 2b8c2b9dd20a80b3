// Stand-in for CameraX's ImmediateSurface.
package unnamed;

public final class j51 extends kd0 {
}
