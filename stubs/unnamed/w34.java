// Stand-in for CameraX's Logger.
package unnamed;

import android.util.Log;

public final class w34 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
