/*
 * Answers calls on the rose/local_network method channel: it lists local IPv4 addresses, acquires
 * or releases a Wi-Fi multicast lock, and reports authorization. It also serves the
 * rose/network_path event stream. Listening on that stream stores the sink, registers a
 * default-network callback and schedules a delayed refresh task on the main looper. Cancelling
 * removes the pending task, unregisters the callback and clears the sink. The multicast lock,
 * event sink and network callback are the mutable state these calls share.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.renmeren.roseone.MainActivity;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LocalIpHandler implements MethodCallHandler, StreamHandler {
   /**
    * The fields are typed as Object so that the second constructor can store plain values. The
    * methods cast them to Context, Handler and PendingTask, which only the channel-based
    * constructor stores.
    */
   public final Object context;
   public final Object localNetworkChannel;
   public final Object networkPathChannel;
   public final Object handler;
   public final Object refreshRunnable;
   public Object multicastLock;
   public Object eventSink;
   public Object networkCallback;

   /**
    * Registers this object on both channels, so method calls and stream subscriptions arrive here
    * once construction ends.
    */
   public LocalIpHandler(MainActivity context, BinaryMessenger messenger) {
      this.context = context;
      this.localNetworkChannel = new MethodChannel(messenger, "rose/local_network");
      this.networkPathChannel = new EventChannel(messenger, "rose/network_path");
      this.handler = new Handler(Looper.getMainLooper());
      // One task instance is created and reused, which lets scheduleRefresh remove an earlier
      // posting of that same object.
      this.refreshRunnable = new PendingTask(this, 4);
      ((MethodChannel)this.localNetworkChannel).setMethodCallHandler(this);
      ((EventChannel)this.networkPathChannel).setStreamHandler(this);
   }

   // fills the same fields with plain values instead of channel objects
   public LocalIpHandler(String context, String localNetworkChannel, ArrayList handler, String networkPathChannel, String multicastLock, String eventSink, String networkCallback, Payload refreshRunnable) {
      this.context = context;
      this.localNetworkChannel = localNetworkChannel;
      this.handler = handler;
      this.networkPathChannel = networkPathChannel;
      this.multicastLock = multicastLock;
      this.eventSink = eventSink;
      this.networkCallback = networkCallback;
      this.refreshRunnable = refreshRunnable;
   }

   @Override
   public void onMethodCall(MethodCall call, MethodResult result) {
      Context context = (Context)this.context;
      switch(call.method) {
      case "listLocalIpv4": {
         // Keys combine the lowercased interface name and the address, so an address repeated on
         // one interface is listed once, and LinkedHashMap keeps insertion order for the reply.
         LinkedHashMap out = new LinkedHashMap();

         try {
            Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

            while(iterator.hasNext()) {
               NetworkInterface ni = (NetworkInterface)iterator.next();
               // Interfaces that are down, or that are loopback, add nothing.
               if (!ni.isUp() || ni.isLoopback()) {
                  continue;
               }

               String niName = ni.getName();
               String lowerName = niName.toLowerCase(Locale.US);
               Iterator addresses = Collections.list(ni.getInetAddresses()).iterator();

               while(addresses.hasNext()) {
                  InetAddress addr = (InetAddress)addresses.next();
                  if (!addr.isLoopbackAddress() && addr.getHostAddress() != null) {
                     String ip = addr.getHostAddress();
                     // skip IPv6 addresses
                     if (ip == null || StringsKt.indexOf(ip, ':', 0, 2) >= 0) {
                        continue;
                     }

                     String key = lowerName + '|' + ip;
                     out.put(key, MapsKt.mapOf(new Pair("name", ni.getName()), new Pair("ip", ip)));
                  }
               }
            }
         } catch (Exception e) {
         }

         // This lookup still runs when interface enumeration failed, because errors there are
         // swallowed and the entries gathered so far are kept.
         try {
            Object wifiService = context.getApplicationContext().getSystemService("wifi");
            DhcpInfo dhcpInfo = ((WifiManager)wifiService).getDhcpInfo();
            if (dhcpInfo != null) {
               // A zero address means there is no address to report, so nothing is added.
               int ip = dhcpInfo.ipAddress;
               if (ip != 0) {
                  // the DHCP address is stored little-endian
                  Object[] octets = new Object[]{ip & 255, ip >> 8 & 255, ip >> 16 & 255, ip >> 24 & 255};
                  // Example: ip 0x0100A8C0 gives the octets 192, 168, 0 and 1, and so the string
                  // 192.168.0.1.
                  String address = String.format(Locale.US, "%d.%d.%d.%d", Arrays.copyOf(octets, octets.length));
                  if (address.length() > 0) {
                     // The wlan-dhcp prefix differs from the interface-derived keys, so the same
                     // address can appear twice, once under its real interface name and once under
                     // wlan0.
                     out.put("wlan-dhcp|" + address, MapsKt.mapOf(new Pair("name", "wlan0"), new Pair("ip", address)));
                  }
               }
            }
         } catch (Exception e) {
         }

         // Replies with the name/ip maps in insertion order. The list is empty when both lookups
         // found nothing or failed.
         result.success(CollectionConversions.toList(out.values()));
         return;
      }
      case "releaseMulticastLock":
         this.releaseMulticastLock();
         result.success(null);
         return;
      case "checkAuthorization":
         // Answers true without checking anything.
         result.success(Boolean.TRUE);
         return;
      case "acquireMulticastLock": {
         WifiManager.MulticastLock current = (WifiManager.MulticastLock)this.multicastLock;
         // A lock that is already held is kept, so repeated acquire calls do not create more
         // locks.
         if (current != null && current.isHeld()) {
            Log.d("LocalIpChannel", "multicast lock already held");
         } else {
            try {
               WifiManager wm = (WifiManager)context.getApplicationContext().getSystemService("wifi");
               WifiManager.MulticastLock lock = wm.createMulticastLock("rose_mdns");
               // With reference counting off, a single release frees the lock.
               lock.setReferenceCounted(false);
               lock.acquire();
               this.multicastLock = lock;
               Log.d("LocalIpChannel", "multicast lock acquired: held=" + lock.isHeld());
            } catch (Exception e) {
               // A failed acquire is only logged, and the call still answers success with null.
               Log.e("LocalIpChannel", "multicast lock acquire failed", e);
            }
         }

         result.success(null);
         return;
      }
      default:
         break;
      }

      result.notImplemented();
   }

   /**
    * Returns null when the service is missing or of another type, and the callers check for that.
    */
   public ConnectivityManager getConnectivityManager() {
      Object service = ((Context)this.context).getApplicationContext().getSystemService("connectivity");
      return service instanceof ConnectivityManager ? (ConnectivityManager)service : null;
   }

   /**
    * The field is cleared even when release throws, so the next acquire always creates a fresh
    * lock.
    */
   public void releaseMulticastLock() {
      try {
         WifiManager.MulticastLock lock = (WifiManager.MulticastLock)this.multicastLock;
         if (lock != null && lock.isHeld()) {
            lock.release();
            Log.d("LocalIpChannel", "multicast lock released");
         }
      } catch (Exception e) {
         Log.e("LocalIpChannel", "multicast lock release failed", e);
      }

      this.multicastLock = null;
   }

   /**
    * Debounces refreshes: removing the pending task before posting it again 250 ms later makes a
    * burst of calls run it once.
    */
   public void scheduleRefresh() {
      Handler refreshHandler = (Handler)this.handler;
      PendingTask task = (PendingTask)this.refreshRunnable;
      refreshHandler.removeCallbacks(task);
      refreshHandler.postDelayed(task, 250L);
   }

   @Override
   public void onListen(EventSink events) {
      // The sink is stored even without a ConnectivityManager; in that case no callback is
      // registered and no refresh is scheduled.
      this.eventSink = events;
      ConnectivityManager cm = this.getConnectivityManager();
      if (cm != null) {
         DefaultNetworkCallback callback = new DefaultNetworkCallback(this, 1);
         this.networkCallback = callback;
         cm.registerDefaultNetworkCallback(callback);
         // Schedules a first refresh right after registering, without waiting for a network
         // change.
         this.scheduleRefresh();
      }
   }

   @Override
   public void onCancel() {
      ((Handler)this.handler).removeCallbacks((PendingTask)this.refreshRunnable);
      // The pending refresh is removed first, so it cannot run after cancel. The callback field is
      // cleared before unregistering, and unregister errors are ignored.
      DefaultNetworkCallback cb = (DefaultNetworkCallback)this.networkCallback;
      if (cb != null) {
         this.networkCallback = null;

         try {
            ConnectivityManager cm = this.getConnectivityManager();
            if (cm != null) {
               cm.unregisterNetworkCallback(cb);
            }
         } catch (Exception e) {
         }
      }

      // Cleared last; the next onListen sets it again.
      this.eventSink = null;
   }
}
