// Stand-in for Kotlin's toIntArray (Guava's Ints.toArray).
package unnamed;

import com.google.common.primitives.Ints;

import java.util.Collection;

public final class ListUtils {
    public static int[] toIntArray(Collection<Integer> values) {
        return Ints.toArray(values);
    }
}
