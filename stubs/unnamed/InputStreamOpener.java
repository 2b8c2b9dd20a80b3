// Stand-in for an input-stream opener.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamOpener {
    InputStream openStream() throws IOException;
}
