// Stand-in for CameraX's quirk: devices supporting more surface combinations than their level says (the Samsung S7 rule).
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

public class ExtraSupportedSurfaceCombinationsQuirk {
    public static boolean load() {
        return "heroqltevzw".equalsIgnoreCase(Build.DEVICE) || "heroqltetmo".equalsIgnoreCase(Build.DEVICE);
    }
}
