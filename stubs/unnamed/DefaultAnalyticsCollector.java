// Stand-in for media3's DefaultAnalyticsCollector: eventTimes, the latest event time per event.
package unnamed;

import android.util.SparseArray;

public final class DefaultAnalyticsCollector {
    public final SparseArray eventTimes = new SparseArray();
}
