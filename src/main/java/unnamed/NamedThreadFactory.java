package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Mode 0 threads get maximum priority; any other mode keeps the default priority. Every thread
 * gets the same name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final int mode;

    public NamedThreadFactory(String prefix, int mode) {
        this.mode = mode;
        this.namePrefix = prefix;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (mode) {
            case 0:
                Thread thread = new Thread(r, namePrefix);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            default:
                return new Thread(r, namePrefix);
        }
    }
}
