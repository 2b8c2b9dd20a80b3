// Stand-in for media3's AudioAttributes.Api29: the allowed capture policy.
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesApi29 {
    public static void configure(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
