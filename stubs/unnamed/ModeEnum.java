// Stand-in for a Play services enum lookup (StatusParcelable's mode): forNumber maps 0..5 to n + 1, anything else to 1.
package unnamed;

public final class ModeEnum {
    public static int forNumber(int n) {
        return n >= 0 && n <= 5 ? n + 1 : 1;
    }
}
