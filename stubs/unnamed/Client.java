// Stand-in for Play services' GoogleApiManager: its connections by key, its handler, and whether it reports calls.
package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Client {
    public final Map connections = new ConcurrentHashMap();
    public Handler handler;
    public boolean reporting;

    public boolean shouldReport() {
        return reporting;
    }
}
