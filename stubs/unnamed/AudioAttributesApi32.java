// Stand-in for media3's AudioAttributes.Api32: the spatialization behavior.
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    public static void configure(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
