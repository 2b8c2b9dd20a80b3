// Stand-in for Kotlin's setOf(element).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetsKt {
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
