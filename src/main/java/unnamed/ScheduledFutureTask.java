/*
 * An ImmediateFuture that also meets the ScheduledFuture interface by reporting zero remaining
 * delay and ranking before anything it is compared with.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends ImmediateFuture implements ScheduledFuture {

    @Override
    public final int compareTo(Object obj) {
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }

    public ScheduledFutureTask(Object source, int mode) {
        super(source, mode);
    }

}
