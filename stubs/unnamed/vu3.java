// Stand-in for Play services measurement's process-wide instance: Y its log.
package unnamed;

import android.content.Context;

public final class vu3 {
    private static vu3 instance;
    public final kq3 Y = new kq3();

    /** The one instance, made on first use. */
    public static synchronized vu3 r(Context context, Object parameters, Object timestamp, Object options) {
        if (instance == null) {
            instance = new vu3();
        }
        return instance;
    }

    /** Checks that a component was created. */
    public static void l(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
