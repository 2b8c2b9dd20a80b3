// Stand-in for CameraX's AndroidImageProxy plane wrapper: one Image.Plane as a plane proxy.
package unnamed;

import android.media.Image;

public final class x22 implements p41 {
    public final Image.Plane a;

    public x22(Image.Plane a) {
        this.a = a;
    }
}
