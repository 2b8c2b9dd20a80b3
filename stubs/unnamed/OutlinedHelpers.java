// Stand-in for Kotlin/R8 string and collection helpers shared by the bundled libraries.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OutlinedHelpers {
    /** An unmodifiable copy of the map. */
    public static Map unmodifiableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static String appendAndBuild(StringBuilder sb, String value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendAndBuild(StringBuilder sb, long value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String concat(String head, StringBuilder sb) {
        return head + sb;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
