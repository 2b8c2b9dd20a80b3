// Stand-in for Kotlin's thread(): a plain worker thread.
package unnamed;

public final class WorkerThread extends Thread {
    public WorkerThread(Runnable task, int mode) {
        super(task);
    }
}
