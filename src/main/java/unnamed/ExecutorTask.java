package unnamed;

public final class ExecutorTask implements Runnable {
    public final int mode;
    public final vd0 executor;
    public final Runnable runnable;
    public final x22 callback;

    public ExecutorTask(vd0 owner, Runnable runnable, x22 tracker, int i) {
        this.mode = i;
        this.executor = owner;
        this.runnable = runnable;
        this.callback = tracker;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The modes do not map one-to-one: 0 goes to rd0 variant 0, 1 to variant 2, and
                // any other value to variant 1.
                this.executor.b.execute(new rd0(this.runnable, this.callback, 0));
                return;
            case 1:
                this.executor.b.execute(new rd0(this.runnable, this.callback, 2));
                return;
            default:
                this.executor.b.execute(new rd0(this.runnable, this.callback, 1));
                return;
        }
    }
}
