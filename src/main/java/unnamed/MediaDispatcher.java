package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Sends media actions from the service's notification and session to Dart on "rose/media", on the
 * main thread.
 */
public final class MediaDispatcher {
    public final MethodChannel channel;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MediaDispatcher(MethodChannel channel) {
        this.channel = channel;
    }

    public void dispatch(String action, long positionMs, Boolean fromSession) {
        handler.post(() -> channel.invokeMethod("mediaAction", MapsKt.mapOf(
                new Pair("action", action),
                new Pair("positionMs", positionMs),
                new Pair("fromSession", fromSession))));
    }
}
