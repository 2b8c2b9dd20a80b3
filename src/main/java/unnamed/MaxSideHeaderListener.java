/*
 * Once the decoder knows an image's size, shrinks the decode target proportionally when either
 * side exceeds maxSide; smaller images decode at full size.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

/** Scales the decoder's target size down so that the longest side is at most maxSide. */
public final class MaxSideHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int maxSide;

    public MaxSideHeaderListener(int maxSide, ImageTranscoder owner) {
        this.maxSide = maxSide;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int longest = Math.max(size.getWidth(), size.getHeight());
        if (longest > maxSide) {
            // Example: 4000x3000 with maxSide 1000 gives scale 0.25 and a 1000x750 target; max(1,
            // ...) keeps a very thin side from rounding to zero.
            double scale = (double) maxSide / longest;
            decoder.setTargetSize(Math.max(1, (int) Math.round(size.getWidth() * scale)), Math.max(1, (int) Math.round(size.getHeight() * scale)));
        }
    }
}
