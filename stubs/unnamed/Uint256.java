// Stand-in for BouncyCastle's Nat256: 256-bit unsigned values as eight 32-bit limbs.
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.raw.Nat256;

public final class Uint256 {
    public static int[] fromBigInteger(BigInteger x) {
        return Nat256.fromBigInteger(x);
    }

    public static BigInteger toBigInteger(int[] x) {
        return Nat256.toBigInteger(x);
    }

    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Nat256.gte(x, y);
    }

    /** z -= x, returning the borrow. */
    public static int subtractFrom(int[] x, int[] z) {
        return Nat256.subFrom(x, z);
    }

    public static int add(int[] x, int[] y, int[] z) {
        return Nat256.add(x, y, z);
    }

    public static int sub(int[] x, int[] y, int[] z) {
        return Nat256.sub(x, y, z);
    }

    public static boolean equal(int[] x, int[] y) {
        return Nat256.eq(x, y);
    }

    public static boolean isZero(int[] x) {
        return Nat256.isZero(x);
    }

    public static boolean isOne(int[] x) {
        return Nat256.isOne(x);
    }

    public static int lowBit(int[] x) {
        return x[0] & 1;
    }
}
