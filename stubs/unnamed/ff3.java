// Stand-in for media3's Assertions.
package unnamed;

public final class ff3 {
    public static void b(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static void e(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
