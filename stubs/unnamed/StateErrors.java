// Stand-in for a library's state-error throw helper.
package unnamed;

public final class StateErrors {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
