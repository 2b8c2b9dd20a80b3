// Stand-in for kotlinx.coroutines' Job: active state, its cancellation, completion handlers.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job {
    boolean isActive();

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);
}
