// Stand-in for media3's Assertions.
package unnamed;

/**
 * Always checks, unlike media3, whose checks are skipped when its ASSERTIONS_ENABLED flag is off.
 */
public final class Assertions {
    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
