// Stand-in for media3's HttpDataSource.InvalidContentTypeException.
package unnamed;

import java.io.IOException;

public final class InvalidContentTypeException extends IOException {
}
