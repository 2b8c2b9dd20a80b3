// Stand-in for Crashlytics' report Event.Application.Execution value: binaries is its one required part (the binary
// images); what a to e hold is not shown by use.
package unnamed;

import java.util.List;

public final class Execution {
    public final List a;
    public final n30 b;
    public final d30 c;
    public final i30 d;
    public final sf e;
    public final List binaries;

    public Execution(List a, n30 b, d30 c, i30 d, sf e, List binaries) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.binaries = binaries;
    }
}
