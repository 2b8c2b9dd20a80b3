// Stand-in for media3's NetworkTypeObserver: getNetworkType() the current network type.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkTypeObserver {
    public final Context context;

    public NetworkTypeObserver(Context context) {
        this.context = context;
    }

    /**
     * A new observer on each call, where media3 shares one instance.
     */
    public static NetworkTypeObserver getInstance(Context context) {
        return new NetworkTypeObserver(context);
    }

    /** 1 offline, 2 wifi, 6 cellular, 7 ethernet, 8 other. */
    public int getNetworkType() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            // Cellular is never split by generation here, unlike media3.
            case ConnectivityManager.TYPE_MOBILE:
                return 6;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }
}
