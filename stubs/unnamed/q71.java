// Stand-in for a library executor wrapper over a delegate executor.
package unnamed;

import java.util.concurrent.Executor;

public final class q71 implements Executor {
    public final Executor a;

    public q71(Executor delegate, int mode) {
        this.a = delegate;
    }

    @Override
    public void execute(Runnable command) {
        a.execute(command);
    }
}
