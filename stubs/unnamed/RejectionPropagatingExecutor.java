// Stand-in for Guava's rejection-propagating executor: a rejected task fails the future instead of throwing.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionPropagatingExecutor implements Executor {
    public final Executor delegate;
    public final RepackagedAbstractFuture future;

    public RejectionPropagatingExecutor(Executor delegate, RepackagedAbstractFuture future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}
