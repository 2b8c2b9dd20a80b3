// Stand-in for MediaMetadataCompat.Builder: values collect in a bundle.
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class MetadataBuilder {
    public final Bundle bundle = new Bundle();

    public MetadataBuilder(int mode) {
    }

    /**
     * No check that the key takes a string, unlike MediaMetadataCompat.Builder.
     */
    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    public void putLong(String key, long value) {
        bundle.putLong(key, value);
    }

    public void putBitmap(String key, Bitmap value) {
        bundle.putParcelable(key, value);
    }
}
