// Stand-in for media3's NetworkTypeObserver: c() the current network type.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class yo1 {
    public final Context a;

    public yo1(Context a) {
        this.a = a;
    }

    public static yo1 b(Context context) {
        return new yo1(context);
    }

    /** 1 offline, 2 wifi, 6 cellular, 7 ethernet, 8 other. */
    public int c() {
        NetworkInfo info = ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 6;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }
}
