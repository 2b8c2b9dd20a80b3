// Stand-in for BouncyCastle's Nat128: 128-bit compare, isOne, isZero and subtract.
package unnamed;

import org.bouncycastle.math.raw.Nat128;

public final class Uint128 {
    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Nat128.gte(x, y);
    }

    public static boolean isOne(int[] x) {
        return Nat128.isOne(x);
    }

    public static boolean isZero(int[] x) {
        return Nat128.isZero(x);
    }

    public static int sub(int[] x, int[] y, int[] z) {
        return Nat128.sub(x, y, z);
    }
}
