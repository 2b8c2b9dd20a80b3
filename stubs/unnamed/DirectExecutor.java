// Stand-in for the shared direct executor: Guava's.
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();
}
