package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class ExecutorUtils {

    public static Executor wrapExecutor(Executor executor, RepackagedAbstractFuture future) {
        Objects.requireNonNull(executor);
        // The shared direct executor is returned without a wrapper.
        if (executor == MoreExecutors.directExecutor()) {
            return executor;
        }
        // Every other executor is wrapped together with the future in RejectionPropagatingExecutor.
        return new RejectionPropagatingExecutor(executor, future);
    }
}
