/*
 * Builds a snapshot of the default network and pushes it to the owner's event sink, doing nothing
 * when there is no sink. The event always carries four booleans: whether capabilities were found
 * and whether the network uses Wi-Fi, cellular or Ethernet.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Mode 4 is the network-path refresh: one event describing the current default network. */
public final class PendingTask implements Runnable {
    public final LocalIpHandler owner;

    public PendingTask(LocalIpHandler owner, int mode) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EventSink sink = (EventSink) owner.eventSink;
        if (sink == null) {
            return;
        }
        ConnectivityManager cm = owner.getConnectivityManager();
        // A missing connectivity manager or no active network both end in null capabilities, which
        // report unavailable with every transport false.
        Network network = cm != null ? cm.getActiveNetwork() : null;
        NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
        Map event = MapsKt.mapOf(
                new Pair("available", caps != null),
                new Pair("wifi", caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)),
                new Pair("cellular", caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)),
                new Pair("ethernet", caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)));
        sink.success(event);
    }
}
