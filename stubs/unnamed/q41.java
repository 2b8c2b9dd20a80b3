// Stand-in for CameraX's ImageProxy: d planes, k image info, o the wrapped Image.
package unnamed;

import android.media.Image;

public interface q41 extends AutoCloseable {
    p41[] d();

    int getWidth();

    int getHeight();

    int getFormat();

    s31 k();

    Image o();

    @Override
    void close();
}
