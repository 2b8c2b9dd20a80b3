// Stand-in for Play services measurement's log: Z0 its verbose channel.
package unnamed;

import android.util.Log;

public final class kq3 {
    public final LogChannel Z0 = new LogChannel(Log.VERBOSE);
}
