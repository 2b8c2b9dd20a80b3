// Stand-in for CameraX's Quirks: the device's quirk list.
package unnamed;

import java.util.List;

public final class Quirks {
    public final List<Object> quirks;

    public Quirks(List<Object> quirks) {
        this.quirks = quirks;
    }

    /** Whether a quirk of that class is present. */
    public boolean contains(Class type) {
        return get(type) != null;
    }

    /** The quirk of that class, or null when the device has none. */
    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
