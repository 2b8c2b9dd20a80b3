// Stand-in for a Play services enum lookup: 0..5 map to n + 1, anything else to 1.
package unnamed;

public final class la3 {
    public static int g(int n) {
        return n >= 0 && n <= 5 ? n + 1 : 1;
    }
}
