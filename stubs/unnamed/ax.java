// Stand-in for datatransport's ClientMetrics: a window, log source metrics, global metrics, app namespace.
package unnamed;

import java.util.List;

public final class ax {
    public Object a;
    public List b;
    public Object c;
    public String d;
}
