// Stand-in for Kotlin/R8 string and collection helpers shared by the bundled libraries.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class pp {
    /** An unmodifiable copy of the map. */
    public static Map s(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static String o(StringBuilder sb, String value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String n(StringBuilder sb, long value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String l(String head, StringBuilder sb) {
        return head + sb;
    }

    public static String D(String a, String b, String c) {
        return a + b + c;
    }

    public static String i(String a, String b) {
        return a + b;
    }
}
