// Stand-in for an R8 string-builder helper.
package unnamed;

public final class p32 {
    public static String l(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
