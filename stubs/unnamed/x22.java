// Stand-in for CameraX's AndroidImageProxy plane wrapper: one Image.Plane as a plane proxy (also handed as an owner to an s41).
package unnamed;

import android.media.Image;

public final class x22 implements p41, t41 {
    public final Image.Plane a;

    public x22(Image.Plane a) {
        this.a = a;
    }
}
