// Stand-in for Kotlin's toIntArray.
package unnamed;

import java.util.Collection;

public final class ListUtils {
    public static int[] toIntArray(Collection<Integer> values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            result[i++] = value;
        }
        return result;
    }
}
