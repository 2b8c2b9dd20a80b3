// Stand-in for CameraX's ImageProxy: getPlanes planes, getImageInfo image info, getImage the wrapped Image.
package unnamed;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    PlaneProxy[] getPlanes();

    int getWidth();

    int getHeight();

    int getFormat();

    ImageInfo getImageInfo();

    Image getImage();

    @Override
    void close();
}
