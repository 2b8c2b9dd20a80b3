package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageFrame implements q41 {

    public final Image image;

    public final wg info;

    public final x22[] planes;

    /**
     * Planes are wrapped once here, so d() returns the same array on every call. A null plane
     * array becomes an empty one.
     */
    public ImageFrame(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        if (imagePlanes != null) {
            int count = imagePlanes.length;
            x22[] wrapped = new x22[count];

            for (int index = 0; index < count; ++index) {
                wrapped[index] = new x22(imagePlanes[index]);
            }

            this.planes = wrapped;
        } else {
            this.planes = new x22[0];
        }

        // The info is fixed at construction and carries the image timestamp.
        this.info = new wg(rl2.b, this.image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public p41[] d() {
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
    public s31 k() {
        return this.info;
    }

    /**
     * Closes the underlying image, after which its planes and o() must not be used.
     */
    @Override
    public void close() {
        this.image.close();
    }

    @Override
    public Image o() {
        return this.image;
    }
}
