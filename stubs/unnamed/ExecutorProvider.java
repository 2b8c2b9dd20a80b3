// Stand-in for the library's executor provider: the direct executor.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static Executor direct() {
        return DirectExecutor.INSTANCE;
    }
}
