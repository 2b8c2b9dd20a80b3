package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageFrame implements ImageProxy {

    public final Image image;

    public final ImmutableImageInfo info;

    public final AndroidPlaneProxy[] planes;

    /**
     * Planes are wrapped once here, so getPlanes() returns the same array on every call. A null plane
     * array becomes an empty one.
     */
    public ImageFrame(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        if (imagePlanes != null) {
            int count = imagePlanes.length;
            AndroidPlaneProxy[] wrapped = new AndroidPlaneProxy[count];

            for (int index = 0; index < count; ++index) {
                wrapped[index] = new AndroidPlaneProxy(imagePlanes[index]);
            }

            this.planes = wrapped;
        } else {
            this.planes = new AndroidPlaneProxy[0];
        }

        // The info is fixed at construction and carries the image timestamp.
        this.info = new ImmutableImageInfo(TagBundle.EMPTY_TAGBUNDLE, this.image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return this.planes;
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.info;
    }

    /**
     * Closes the underlying image, after which its planes and getImage() must not be used.
     */
    @Override
    public void close() {
        this.image.close();
    }

    @Override
    public Image getImage() {
        return this.image;
    }
}
