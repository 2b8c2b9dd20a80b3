// Stand-in for BouncyCastle's SecP128R1Field: arithmetic mod P = 2^128 - 2^97 - 1 on four 32-bit limbs.
package unnamed;

import org.bouncycastle.math.ec.custom.sec.SecP128R1Field;
import org.bouncycastle.math.raw.Nat128;

public final class db3 {
    // P's limbs, least significant first.
    public static final int[] a = {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFD};

    public static void a(int[] x, int[] y, int[] z) {
        SecP128R1Field.add(x, y, z);
    }

    /** Brings z, which overflowed or reached P, back below P: z - P mod 2^128 is z + (2^128 - P). */
    public static void b(int[] z) {
        Nat128.subFrom(a, z);
    }

    public static void c(int[] x, int[] y, int[] z) {
        SecP128R1Field.multiply(x, y, z);
    }

    public static void f(int[] x, int[] z) {
        SecP128R1Field.square(x, z);
    }

    /** Squares x n times into z. */
    public static void g(int n, int[] x, int[] z) {
        SecP128R1Field.squareN(x, n, z);
    }

    public static void h(int[] x, int[] y, int[] z) {
        SecP128R1Field.subtract(x, y, z);
    }
}
