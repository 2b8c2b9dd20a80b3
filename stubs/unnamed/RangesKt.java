// Stand-in for Kotlin's coerceIn helpers (coerceIn: Guava's constrainToRange).
package unnamed;

import com.google.common.primitives.Ints;

public final class RangesKt {
    /** The value limited to 0..max. */
    public static double coerceInZeroTo(double value, double max) {
        return value < 0.0 ? 0.0 : (value > max ? max : value);
    }

    public static int coerceIn(int value, int min, int max) {
        return Ints.constrainToRange(value, min, max);
    }
}
