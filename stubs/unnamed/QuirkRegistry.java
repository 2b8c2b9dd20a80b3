// Stand-in for CameraX's DeviceQuirks: the quirks whose device rule matches this device.
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.ArrayList;
import java.util.List;

public final class QuirkRegistry {
    public static final Quirks QUIRKS = load();

    /**
     * Only two quirks are checked, unlike CameraX, whose loader checks many.
     */
    static Quirks load() {
        List<Object> quirks = new ArrayList<>();
        if (ExtraCroppingQuirk.load()) {
            quirks.add(new ExtraCroppingQuirk());
        }
        if (ExtraSupportedSurfaceCombinationsQuirk.load()) {
            quirks.add(new ExtraSupportedSurfaceCombinationsQuirk());
        }
        return new Quirks(quirks);
    }
}
