// Stand-in for CameraX's ImmediateFuture: kind 1 a failure, else a value; Guava's immediate futures do the work.
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class h51 extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    public h51(Object valueOrFailure, int kind) {
        super(kind == 1 ? Futures.immediateFailedFuture((Throwable) valueOrFailure) : Futures.immediateFuture(valueOrFailure));
    }
}
