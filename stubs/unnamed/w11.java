// Stand-in for media3's HttpDataSourceException: e the type (1 open).
package unnamed;

import java.io.IOException;

public final class w11 extends IOException {
    public final int e;

    public w11(int e) {
        this.e = e;
    }
}
