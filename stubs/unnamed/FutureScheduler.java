// Stand-in for the library's future scheduler: makes tasks from a source and schedules their futures.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class FutureScheduler {
    public abstract ScheduledTask createTask(TaskSource source);

    public abstract void prepare();

    public abstract void scheduleFuture(ScheduledTask task);

    public ListenableFuture toListenable(ScheduledTask task) {
        return task.future;
    }
}
