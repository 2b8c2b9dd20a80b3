// Stand-in for CameraX's AndroidImageProxy plane wrapper, made from one Image.Plane (also handed as an owner to an s41).
package unnamed;

import android.media.Image;

public final class AndroidPlaneProxy implements PlaneProxy, t41 {
    public final Image.Plane plane;

    public AndroidPlaneProxy(Image.Plane plane) {
        this.plane = plane;
    }
}
