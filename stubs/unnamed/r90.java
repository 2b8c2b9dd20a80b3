// Stand-in for a Play services enum lookup: 0..2 map to n + 1, anything else to 1.
package unnamed;

public final class r90 {
    public static int c(int n) {
        return n >= 0 && n <= 2 ? n + 1 : 1;
    }
}
