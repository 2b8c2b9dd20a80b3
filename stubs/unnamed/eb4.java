// Stand-in for Kotlin's coerceIn helpers (Guava's constrainToRange).
package unnamed;

import com.google.common.primitives.Doubles;
import com.google.common.primitives.Ints;

public final class eb4 {
    /** The value limited to 0..max. */
    public static double a(double value, double max) {
        return Doubles.constrainToRange(value, 0.0, max);
    }

    public static int b(int value, int min, int max) {
        return Ints.constrainToRange(value, min, max);
    }
}
