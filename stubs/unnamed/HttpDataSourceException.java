// Stand-in for media3's HttpDataSource.HttpDataSourceException: type (1 open).
package unnamed;

import java.io.IOException;

public final class HttpDataSourceException extends IOException {
    public int type;
}
