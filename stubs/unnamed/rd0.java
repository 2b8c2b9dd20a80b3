// Stand-in for the library's mode-tagged runnable wrapper: runs the wrapped runnable.
package unnamed;

public final class rd0 implements Runnable {
    public final Runnable runnable;

    public rd0(Runnable runnable, x22 tracker, int mode) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
