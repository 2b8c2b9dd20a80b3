// Stand-in for Kotlin's Intrinsics: null-safe equality and the lateinit failure.
package unnamed;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Kotlin throws UninitializedPropertyAccessException here with this same message, but this
     * stub throws a plain IllegalStateException.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
