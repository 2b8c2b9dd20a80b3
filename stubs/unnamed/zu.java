// Stand-in for CameraX's CaptureSession: b() closes it, m() the future of its release.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class zu {
    public final SettableFuture released = SettableFuture.create();

    /** Closing releases the session. */
    public void b() {
        released.set(null);
    }

    public ListenableFuture m() {
        return released;
    }
}
