// Stand-in for Kotlin's coerceIn helpers (b: Guava's constrainToRange).
package unnamed;

import com.google.common.primitives.Ints;

public final class eb4 {
    /** The value limited to 0..max. */
    public static double a(double value, double max) {
        return value < 0.0 ? 0.0 : (value > max ? max : value);
    }

    public static int b(int value, int min, int max) {
        return Ints.constrainToRange(value, min, max);
    }
}
