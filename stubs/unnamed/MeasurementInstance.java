// Stand-in for Play services measurement's process-wide instance, with its log.
package unnamed;

import android.content.Context;

public final class MeasurementInstance {
    private static MeasurementInstance instance;
    public final MeasurementLog log = new MeasurementLog();

    /** The one instance, made on first use. */
    public static synchronized MeasurementInstance getInstance(Context context, Object parameters, Object timestamp, Object options) {
        if (instance == null) {
            instance = new MeasurementInstance();
        }
        return instance;
    }

    /** Checks that a component was created. */
    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
