// Stand-in for Firebase datatransport's SafeLoggingExecutor: a wrapper over a delegate executor.
package unnamed;

import java.util.concurrent.Executor;

public final class SafeLoggingExecutor implements Executor {
    public final Executor delegate;

    public SafeLoggingExecutor(Executor delegate, int mode) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
