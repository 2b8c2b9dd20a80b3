// Stand-in for media3's UdpDataSourceException.
package unnamed;

import java.io.IOException;

public final class UdpDataSourceException extends IOException {
}
