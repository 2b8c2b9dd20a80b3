// Stand-in for the executor owner ExecutorTask submits to: its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class vd0 {
    public final Executor b;

    public vd0(Executor b) {
        this.b = b;
    }
}
