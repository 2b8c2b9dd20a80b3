// Stand-in for the library's executor provider: the direct executor.
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static Executor direct() {
        return MoreExecutors.directExecutor();
    }
}
