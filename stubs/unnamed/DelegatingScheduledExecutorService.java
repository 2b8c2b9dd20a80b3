// Stand-in for Firebase's DelegatingScheduledExecutorService, which ExecutorTask submits to: its delegate executor.
package unnamed;

import java.util.concurrent.Executor;

public final class DelegatingScheduledExecutorService {
    public Executor delegate;
}
