// Stand-in for androidx.media's MediaMetadataCompat (whose Bundle constructor is not public there):
// the metadata bundle as the framework MediaMetadata.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Bundle;

public final class MediaMetadataCompat {
    public final MediaMetadata metadata;

    public MediaMetadataCompat(Bundle bundle) {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                builder.putString(key, (String) value);
            } else if (value instanceof Long) {
                builder.putLong(key, (Long) value);
            } else if (value instanceof Bitmap) {
                builder.putBitmap(key, (Bitmap) value);
            }
        }
        metadata = builder.build();
    }
}
