// Stand-in for a stack-trace trimming strategy.
package unnamed;

public interface ix1 {
    StackTraceElement[] i(StackTraceElement[] elements);
}
