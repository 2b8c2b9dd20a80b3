// Stand-in for Kotlin/R8 string concatenation helpers.
package unnamed;

public final class pp {
    public static String D(String a, String b, String c) {
        return a + b + c;
    }

    public static String i(String a, String b) {
        return a + b;
    }
}
