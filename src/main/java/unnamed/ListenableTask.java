/*
 * Takes each task straight from its source and needs no preparation. Scheduling converts the task
 * to a ListenableFuture and adds a listener that wraps the task in an IndexedCallback with 20, run
 * through ExecutorProvider.direct().
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableTask extends FutureScheduler {
    @Override
    public final ScheduledTask createTask(TaskSource source) {
        return source.take();
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void scheduleFuture(ScheduledTask task) {
        ListenableFuture future = toListenable(task);
        future.addListener(new ListenerRunnable(0, future, new IndexedCallback(task, 20)), ExecutorProvider.direct());
    }
}
