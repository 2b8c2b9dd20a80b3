// Stand-in for Kotlin/R8 throw helpers.
package unnamed;

public final class fp0 {
    public static void j(String message) {
        throw new UnsupportedOperationException(message);
    }
}
