// Stand-in for Kotlin's mapOf(pairs): a LinkedHashMap in the pairs' order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class nf1 {
    public static Map d(tr1... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (tr1 pair : pairs) {
            map.put(pair.b, pair.e);
        }
        return map;
    }
}
