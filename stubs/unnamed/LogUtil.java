// Stand-in for media3's Log.e.
package unnamed;

import android.util.Log;

public final class LogUtil {
    /**
     * Always logs, with none of media3's log-level filtering.
     */
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
