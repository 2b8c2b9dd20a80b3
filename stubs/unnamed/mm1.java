// Stand-in for CameraX's Quirks: the device's quirk list.
package unnamed;

import java.util.List;

public final class mm1 {
    public final List<Object> a;

    public mm1(List<Object> quirks) {
        this.a = quirks;
    }

    /** Whether a quirk of that class is present. */
    public boolean k(Class type) {
        return get(type) != null;
    }

    /** The quirk of that class, or null when the device has none. */
    public Object get(Class type) {
        for (Object quirk : a) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
