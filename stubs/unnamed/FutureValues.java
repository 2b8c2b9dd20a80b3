// Stand-in for Guava's Futures.immediateFuture (also the app's FutureUtils); Guava does it.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureValues {
    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }
}
