// Stand-in for CameraX's Logger.
package unnamed;

import android.util.Log;

public final class CameraXLogger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
