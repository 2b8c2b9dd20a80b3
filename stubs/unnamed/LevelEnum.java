// Stand-in for a Play services enum lookup (StatusParcelable's level): forNumber maps 0..2 to n + 1, anything else to 1.
package unnamed;

public final class LevelEnum {
    public static int forNumber(int n) {
        return n >= 0 && n <= 2 ? n + 1 : 1;
    }
}
