// Stand-in for Kotlin's toList over a collection.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionConversions {
    public static List toList(Collection values) {
        return new ArrayList(values);
    }
}
