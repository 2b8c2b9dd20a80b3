/*
 * Runnable that, when run, submits its runnable and callback to the executor's inner delegate,
 * wrapped in a DelegatedRunnable whose variant number is picked from mode.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    /**
     * Fixed at construction. Only 0 and 1 have their own branches, and every other value takes the
     * default branch.
     */
    public final int mode;
    public final DelegatingScheduledExecutorService executor;
    public final Runnable runnable;
    public final AndroidPlaneProxy callback;

    public ExecutorTask(DelegatingScheduledExecutorService executor, Runnable runnable, AndroidPlaneProxy callback, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.runnable = runnable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The modes do not map one-to-one: 0 goes to DelegatedRunnable variant 0, 1 to variant 2, and
                // any other value to variant 1.
                this.executor.delegate.execute(new DelegatedRunnable(this.runnable, this.callback, 0));
                return;
            case 1:
                this.executor.delegate.execute(new DelegatedRunnable(this.runnable, this.callback, 2));
                return;
            default:
                this.executor.delegate.execute(new DelegatedRunnable(this.runnable, this.callback, 1));
                return;
        }
    }
}
