// Stand-in for Guava's rejection-propagating executor: a rejected task fails the future instead of throwing.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class xm1 implements Executor {
    public final Executor delegate;
    public final ir0 future;

    public xm1(Executor delegate, ir0 future) {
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
