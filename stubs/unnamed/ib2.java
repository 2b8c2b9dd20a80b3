// Stand-in for Kotlin's setOf(element).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ib2 {
    public static Set b(Object element) {
        return Collections.singleton(element);
    }
}
