// Stand-in for the library's future helpers: an already completed future (Guava).
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureValues {
    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }
}
