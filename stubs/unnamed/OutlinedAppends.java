// Stand-in for an R8 string-builder helper.
package unnamed;

public final class OutlinedAppends {
    public static String appendAndBuild(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
