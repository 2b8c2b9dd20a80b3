// Stand-in for CameraX's DeferrableSurface: a() gives back one use (no use count is kept here).
package unnamed;

public class kd0 {
    public void a() {
    }
}
