// Stand-in for media3's HttpDataSourceException: e the type (1 open).
package unnamed;

import java.io.IOException;

public final class w11 extends IOException {
    public int e;
}
