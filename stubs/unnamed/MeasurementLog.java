// Stand-in for Play services measurement's log, with its verbose channel.
package unnamed;

import android.util.Log;

public final class MeasurementLog {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
