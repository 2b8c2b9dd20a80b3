// Stand-in for Kotlin's mapOf(pairs): a LinkedHashMap in the pairs' order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapsKt {
    public static Map mapOf(Pair... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
