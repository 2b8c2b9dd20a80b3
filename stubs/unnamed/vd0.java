// Stand-in for the executor owner ExecutorTask submits to: its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class vd0 {
    public Executor b;
}
