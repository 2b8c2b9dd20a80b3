// Stand-in for Crashlytics' report Event.Application.Execution value.
package unnamed;

import java.util.List;

public final class pf {
    public final List a;
    public final n30 b;
    public final d30 c;
    public final i30 d;
    public final sf e;
    public final List f;

    public pf(List a, n30 b, d30 c, i30 d, sf e, List f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
