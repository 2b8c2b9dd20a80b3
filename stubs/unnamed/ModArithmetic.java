// Stand-in for BouncyCastle's Mod: modular inverse mod an odd modulus.
package unnamed;

import org.bouncycastle.math.raw.Mod;

public final class ModArithmetic {
    public static void invert(int[] p, int[] x, int[] z) {
        Mod.checkedModOddInverse(p, x, z);
    }
}
