// Stand-in for media3's FileDataSource.FileDataSourceException.
package unnamed;

import java.io.IOException;

public final class FileDataSourceException extends IOException {
}
