// Stand-in for the library's indexed future callback: reports the outcome to its task under its index.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class IndexedCallback implements FutureCallback {
    public final ScheduledTask task;
    public final int index;

    public IndexedCallback(ScheduledTask task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public void onSuccess(Object value) {
        task.event = index;
        task.outcome = value;
    }

    @Override
    public void onFailure(Throwable failure) {
        task.event = index;
        task.outcome = failure;
    }
}
