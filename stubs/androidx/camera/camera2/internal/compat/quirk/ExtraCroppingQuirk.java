// Stand-in for CameraX's quirk: Samsung devices whose streams are cropped more than asked.
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import java.util.Arrays;

public class ExtraCroppingQuirk {
    public static boolean load() {
        return "samsung".equalsIgnoreCase(Build.BRAND)
                && Arrays.asList("SM-T580", "SM-J710MN", "SM-A320FL", "SM-G570M", "SM-G610F", "SM-G610M").contains(Build.MODEL.toUpperCase());
    }
}
