// Stand-in for the library's mode-tagged runnable wrapper (the command DelegatingScheduledExecutorService hands its delegate): runs the wrapped runnable.
package unnamed;

public final class DelegatedRunnable implements Runnable {
    public final Runnable runnable;

    public DelegatedRunnable(Runnable runnable, AndroidPlaneProxy tracker, int mode) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
