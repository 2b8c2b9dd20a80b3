package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class ExecutorUtils {

    public static Executor wrapExecutor(Executor executor, ir0 future) {
        Objects.requireNonNull(executor);
        // The shared direct executor is returned without a wrapper.
        if (executor == df0.INSTANCE) {
            return executor;
        }
        // Every other executor is wrapped together with the future in xm1.
        return new xm1(executor, future);
    }
}
