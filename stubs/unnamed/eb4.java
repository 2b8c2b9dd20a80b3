// Stand-in for Kotlin's coerceIn helpers.
package unnamed;

public final class eb4 {
    /** The value limited to 0..max. */
    public static double a(double value, double max) {
        return value < 0.0 ? 0.0 : (value > max ? max : value);
    }

    public static int b(int value, int min, int max) {
        if (max < min) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}
