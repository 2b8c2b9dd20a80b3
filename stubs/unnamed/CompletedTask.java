// Stand-in for Play services' Task once complete: its result and its exception (null on success).
package unnamed;

public final class CompletedTask {
    public Object result;
    public Exception exception;
}
