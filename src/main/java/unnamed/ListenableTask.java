package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableTask extends FutureScheduler {
    @Override
    public final ScheduledTask createTask(TaskSource iterablesWithPriority) {
        // Takes the next task from the source with no extra ordering here.
        return iterablesWithPriority.take();
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void scheduleFuture(ScheduledTask scheduledInterruptibleFuture) {
        ListenableFuture future = toListenable(scheduledInterruptibleFuture);
        // The listener wraps the task with index 20 and runs on the executor from
        // ExecutorProvider.direct().
        future.addListener(new ListenerRunnable(0, future, new IndexedCallback(scheduledInterruptibleFuture, 20)), ExecutorProvider.direct());
    }
}
