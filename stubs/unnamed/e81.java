// Stand-in for kotlinx.coroutines' Job: active state, its cancellation, completion handlers.
package unnamed;

import java.util.concurrent.CancellationException;

public interface e81 {
    // isActive
    boolean a();

    // getCancellationException
    CancellationException h();

    // invokeOnCompletion(onCancelling, invokeImmediately, handler)
    sf0 g(boolean onCancelling, boolean invokeImmediately, i81 handler);
}
