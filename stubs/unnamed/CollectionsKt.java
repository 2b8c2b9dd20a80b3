// Stand-in for Kotlin's listOf(elements).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionsKt {
    public static <T> List<T> listOf(T... elements) {
        return Arrays.asList(elements);
    }
}
