// Stand-in for Crashlytics' StackTraceTrimmingStrategy.
package unnamed;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements);
}
