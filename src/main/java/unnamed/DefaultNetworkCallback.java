/*
 * Turns default-network gain, loss and capability changes into the same owner call. None of the
 * callbacks inspects the network or capabilities it receives, so the owner decides what to report.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Every change of the default network asks the owner for a (collapsed) refresh. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final LocalIpHandler owner;

    public DefaultNetworkCallback(LocalIpHandler owner, int mode) {
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        owner.scheduleRefresh();
    }

    @Override
    public void onLost(Network network) {
        owner.scheduleRefresh();
    }

    /**
     * Capability changes, such as a change of transport, also trigger a refresh.
     */
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        owner.scheduleRefresh();
    }
}
