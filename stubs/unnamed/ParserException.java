// Stand-in for media3's ParserException.
package unnamed;

import java.io.IOException;

public final class ParserException extends IOException {
}
