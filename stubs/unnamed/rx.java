// Stand-in for Kotlin's listOf(elements).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class rx {
    public static <T> List<T> b(T... elements) {
        return Arrays.asList(elements);
    }
}
