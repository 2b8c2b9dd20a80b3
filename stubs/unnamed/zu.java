// Stand-in for CameraX's CaptureSession: b() closes it, m() the future of its release.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class zu {
    public final SettableFuture released = SettableFuture.create();

    public void b() {
    }

    public ListenableFuture m() {
        return released;
    }
}
