// Stand-in for CameraX's CaptureSession: close() closes it, release() the future of its release.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class CaptureSession {
    public final SettableFuture released = SettableFuture.create();

    /** Closing releases the session. */
    public void close() {
        released.set(null);
    }

    public ListenableFuture release() {
        return released;
    }
}
