// Stand-in for media3's DefaultAnalyticsCollector: X the latest event time per event.
package unnamed;

import android.util.SparseArray;

public final class fa0 {
    public final SparseArray X = new SparseArray();
}
