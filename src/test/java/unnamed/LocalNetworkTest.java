/*
 * Drives the rose/local_network and rose/network_path channels of a Robolectric-built MainActivity
 * through its engine's messenger, and checks the results against shadowed Android system services.
 * The first test covers method dispatch, how the multicast lock is held and released, and the IPv4
 * list built from the shadowed Wi-Fi DHCP info. The second covers subscribing to network path
 * events, the timing that collapses bursts of callbacks, and unregistering on cancel. Each test
 * builds its own activity and destroys it at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.renmeren.roseone.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LocalNetworkTest {
    @Test
    public void methodsOfTheLocalNetworkChannel() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        BinaryMessenger messenger = activity.engine.messenger;
        // checkAuthorization answers true with no arguments. Any method name the channel does not
        // know is reported as not implemented rather than as an error.
        assertEquals(Boolean.TRUE, messenger.invoke("rose/local_network", "checkAuthorization", null).value);
        assertTrue(messenger.invoke("rose/local_network", "other", null).notImplemented);

        messenger.invoke("rose/local_network", "acquireMulticastLock", null);
        WifiManager.MulticastLock lock = (WifiManager.MulticastLock) activity.localIpHandler.multicastLock;
        assertTrue(lock.isHeld());
        // A second acquire must reuse the lock already held instead of creating another. Release
        // both unholds it and clears the handler's field.
        messenger.invoke("rose/local_network", "acquireMulticastLock", null);
        assertEquals(lock, activity.localIpHandler.multicastLock);
        messenger.invoke("rose/local_network", "releaseMulticastLock", null);
        assertFalse(lock.isHeld());
        assertNull(activity.localIpHandler.multicastLock);

        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        // The address placed in the shadowed DHCP info is what the handler must report for wlan0,
        // as the last entry of the list.
        dhcp.ipAddress = 0x0A01A8C0;
        shadowOf(wifi).setDhcpInfo(dhcp);
        List<Map> list = (List<Map>) messenger.invoke("rose/local_network", "listLocalIpv4", null).value;
        Map last = list.get(list.size() - 1);
        assertEquals("wlan0", last.get("name"));
        assertEquals("192.168.1.10", last.get("ip"));
        // Every entry must be IPv4, since an address containing a colon would be IPv6.
        for (Map entry : list) {
            assertFalse(((String) entry.get("ip")).contains(":"));
        }
        controller.destroy();
    }

    @Test
    public void networkPathEventsCollapseAndStopOnCancel() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BinaryMessenger messenger = controller.get().engine.messenger;
        ConnectivityManager cm = (ConnectivityManager) controller.get().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Listening registers exactly one connectivity callback at once, but no event goes out
        // until the main looper advances 250 ms. So the first state is delayed, not pushed
        // immediately.
        EventSink sink = messenger.listen("rose/network_path");
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        assertTrue(sink.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(1, sink.events.size());
        Map event = (Map) sink.events.get(0);
        assertEquals(Boolean.TRUE, event.get("available"));
        // The first event carries four keys, with available true for the shadow's default network.
        assertEquals(4, event.size());

        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        // The 250 ms window restarts at the last callback in a burst. After onAvailable, 100 ms
        // pass, then onLost and onCapabilitiesChanged arrive. After another 249 ms (349 ms in all)
        // there is still one event, and 1 ms more reaches 100 + 250 and emits a single collapsed
        // event. Had the timer kept its first start, it would have fired at 250 ms.
        callback.onAvailable(cm.getActiveNetwork());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        callback.onLost(cm.getActiveNetwork());
        callback.onCapabilitiesChanged(cm.getActiveNetwork(), cm.getNetworkCapabilities(cm.getActiveNetwork()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(249));
        assertEquals(1, sink.events.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, sink.events.size());

        // Cancelling the stream must unregister the callback from the connectivity manager.
        messenger.cancel("rose/network_path");
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        controller.destroy();
    }
}
