// Stand-in for datatransport's ClientMetrics: its window, log source metrics, global metrics and app namespace.
package unnamed;

import java.util.List;

public final class ClientMetrics {
    public Object window;
    public List logSourceMetrics;
    public Object globalMetrics;
    public String appNamespace;
}
