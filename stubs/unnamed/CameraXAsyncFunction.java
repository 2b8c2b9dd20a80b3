// Stand-in for CameraX's AsyncFunction: the next future from a value.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraXAsyncFunction {
    ListenableFuture apply(Object value);
}
