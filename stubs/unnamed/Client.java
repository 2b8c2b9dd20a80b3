// Stand-in for Play services' GoogleApiManager: its connections by key, its handler, and whether it reports calls.
package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Client {
    public final Map connections = new ConcurrentHashMap();
    public final Handler handler;
    public final boolean reporting;

    public Client(Handler handler, boolean reporting) {
        this.handler = handler;
        this.reporting = reporting;
    }

    public boolean shouldReport() {
        return reporting;
    }
}
