// Stand-in for media3's Util.SDK_INT.
package unnamed;

import android.os.Build;

public final class PlatformUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
