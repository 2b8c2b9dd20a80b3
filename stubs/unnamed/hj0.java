// Stand-in for Kotlin's EmptyMap.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class hj0 {
    public static final Map b = Collections.emptyMap();
}
