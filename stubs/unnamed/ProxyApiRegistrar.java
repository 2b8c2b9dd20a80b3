// Stand-in for webview_flutter's ProxyApiRegistrar: the messenger to Dart and the main-thread runner.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ProxyApiRegistrar {
    public BinaryMessenger binaryMessenger;

    /** Runs r later on the main thread, where messages to Dart are sent. */
    public void runOnMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
