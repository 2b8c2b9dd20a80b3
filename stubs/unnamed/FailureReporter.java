// Stand-in for a library's failure reporter: report prints the failure and goes on; illegalArgument throws.
package unnamed;

public final class FailureReporter {
    public static void report(Throwable t) {
        t.printStackTrace();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
