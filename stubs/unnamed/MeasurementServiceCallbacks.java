// Stand-in for Play services measurement's service callbacks: callServiceStopSelfResult says a start id was the last, completeWakefulIntent completes the wakeful intent.
package unnamed;

import android.content.Intent;

public interface MeasurementServiceCallbacks {
    boolean callServiceStopSelfResult(int startId);

    void completeWakefulIntent(Intent intent);
}
