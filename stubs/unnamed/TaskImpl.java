// Stand-in for Play services' task implementation: k completes with a result, m with an exception, n cancels.
package unnamed;

public final class TaskImpl extends Task {
    public boolean complete;
    public boolean canceled;
    public Exception exception;

    public void k(Object result) {
        this.complete = true;
    }

    public void m(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public void n() {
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
