// Stand-in for media3's InvalidContentTypeException.
package unnamed;

import java.io.IOException;

public final class x11 extends IOException {
}
