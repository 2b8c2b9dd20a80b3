// Stand-in for datatransport's ClientMetrics: a window, log source metrics, global metrics, app namespace.
package unnamed;

import java.util.List;

public final class ax {
    public final Object a;
    public final List b;
    public final Object c;
    public final String d;

    public ax(Object a, List b, Object c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
