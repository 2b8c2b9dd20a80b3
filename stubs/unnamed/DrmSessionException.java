// Stand-in for media3's DrmSession.DrmSessionException.
package unnamed;

import java.io.IOException;

public final class DrmSessionException extends IOException {
}
