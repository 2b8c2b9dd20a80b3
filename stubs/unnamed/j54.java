// Stand-in for BouncyCastle's Nat128: 128-bit compare, isOne, isZero and subtract.
package unnamed;

import org.bouncycastle.math.raw.Nat128;

public final class j54 {
    public static boolean b(int[] x, int[] y) {
        return Nat128.gte(x, y);
    }

    public static boolean c(int[] x) {
        return Nat128.isOne(x);
    }

    public static boolean d(int[] x) {
        return Nat128.isZero(x);
    }

    public static int g(int[] x, int[] y, int[] z) {
        return Nat128.sub(x, y, z);
    }
}
