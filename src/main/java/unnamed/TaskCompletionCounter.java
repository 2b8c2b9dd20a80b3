/*
 * Counts outcomes for a fixed number of tasks and settles one TaskImpl once all of them have
 * reported. Each listener callback updates its count under lock and then calls checkComplete,
 * which acts when the three counts sum to totalCount. Any failure wins, then any cancellation, and
 * otherwise the result is success with null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskCompletionCounter implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Object lock = new Object();
    public final int totalCount;
    public final TaskImpl taskCompletionSource;
    public int successCount;
    public int failureCount;
    public int cancelCount;
    /**
     * Keeps only the most recent failure, which becomes the cause of the ExecutionException.
     */
    public Exception lastException;
    public boolean canceled;

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            this.checkComplete();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.canceled = true;
            this.checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failureCount++;
            this.lastException = exception;
            this.checkComplete();
        }
    }

    public final void checkComplete() {
        // With totalCount 3 and one failure, one cancellation and one success, the message is "1
        // out of 3 underlying tasks failed" and the cancellation is not reported.
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            if (this.lastException != null) {
                this.taskCompletionSource.setException(new ExecutionException(this.failureCount + " out of " + this.totalCount + " underlying tasks failed", lastException));
                return;
            }
            if (this.canceled) {
                this.taskCompletionSource.setCanceled();
            } else {
                this.taskCompletionSource.setResult(null);
            }
        }
    }

    public TaskCompletionCounter(int totalCount, TaskImpl taskCompletionSource) {
        this.totalCount = totalCount;
        this.taskCompletionSource = taskCompletionSource;
    }
}
