// Stand-in for Kotlin/R8 throw helpers.
package unnamed;

public final class OutlinedThrows {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }
}
