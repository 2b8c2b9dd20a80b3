// Stand-in for BouncyCastle's SecP256R1Field: arithmetic mod the NIST P-256 prime on eight 32-bit limbs.
package unnamed;

import org.bouncycastle.math.ec.custom.sec.SecP256R1Field;
import org.bouncycastle.math.raw.Nat256;

public final class P256Field {
    // The prime's limbs, least significant first.
    public static final int[] PRIME = {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0, 0, 0, 1, 0xFFFFFFFF};

    /** Brings z, which overflowed or reached the prime, back below it: z - P mod 2^256. */
    public static void reduceCarry(int[] z) {
        Nat256.subFrom(PRIME, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        SecP256R1Field.multiply(x, y, z);
    }

    public static void square(int[] x, int[] z) {
        SecP256R1Field.square(x, z);
    }

    /** Squares x n times into z. */
    public static void squareRepeated(int n, int[] x, int[] z) {
        SecP256R1Field.squareN(x, n, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        SecP256R1Field.subtract(x, y, z);
    }
}
