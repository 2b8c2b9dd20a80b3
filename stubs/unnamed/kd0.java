// Stand-in for CameraX's DeferrableSurface: a() gives back one use.
package unnamed;

public class kd0 {
    public int useCount;

    public void a() {
        useCount--;
    }
}
