// Stand-in for Play services' task implementation: setResult completes with a result, setException with an exception, setCanceled cancels.
package unnamed;

public final class TaskImpl extends Task {
    public boolean complete;
    public boolean canceled;
    public Exception exception;

    public void setResult(Object result) {
        this.complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public void setCanceled() {
        this.canceled = true;
        this.complete = true;
    }

    @Override
    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
