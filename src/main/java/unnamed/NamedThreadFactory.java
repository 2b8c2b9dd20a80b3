/*
 * Creates threads that all carry the same fixed name. Mode 0 also raises each thread to
 * Thread.MAX_PRIORITY. Any other mode keeps the priority the thread inherits from the thread that
 * creates it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int mode;

    public NamedThreadFactory(String threadName, int mode) {
        this.mode = mode;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (mode) {
            case 0:
                // The Runnable is passed straight to the Thread constructor, and the thread is
                // returned without being started.
                Thread thread = new Thread(r, threadName);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            default:
                return new Thread(r, threadName);
        }
    }
}
