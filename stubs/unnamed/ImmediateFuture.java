// Stand-in for CameraX's ImmediateFuture: a done ListenableFuture, failed with the value in mode 1, else succeeded with it (Guava).
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

public class ImmediateFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    public ImmediateFuture(Object value, int mode) {
        super(mode == 1 ? Futures.immediateFailedFuture((Throwable) value) : Futures.immediateFuture(value));
    }
}
