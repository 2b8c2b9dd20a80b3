// Stand-in for BouncyCastle's SecP128R1Field: arithmetic mod P = 2^128 - 2^97 - 1 on four 32-bit limbs.
package unnamed;

import org.bouncycastle.math.ec.custom.sec.SecP128R1Field;
import org.bouncycastle.math.raw.Nat128;

public final class P128Field {
    // P's limbs, least significant first.
    public static final int[] PRIME = {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFD};

    public static void add(int[] x, int[] y, int[] z) {
        SecP128R1Field.add(x, y, z);
    }

    /** Brings z, which overflowed or reached P, back below P: z - P mod 2^128 is z + (2^128 - P). */
    public static void reduceCarry(int[] z) {
        Nat128.subFrom(PRIME, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        SecP128R1Field.multiply(x, y, z);
    }

    public static void square(int[] x, int[] z) {
        SecP128R1Field.square(x, z);
    }

    /** Squares x n times into z. */
    public static void squareRepeated(int n, int[] x, int[] z) {
        SecP128R1Field.squareN(x, n, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        SecP128R1Field.subtract(x, y, z);
    }
}
