// Stand-in for CameraX's DeferrableSurface: close() closes it (nothing is held here).
package unnamed;

public class DeferrableSurface {
    public void close() {
    }
}
