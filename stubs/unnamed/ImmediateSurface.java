// Stand-in for CameraX's ImmediateSurface.
package unnamed;

public final class ImmediateSurface extends DeferrableSurface {
}
