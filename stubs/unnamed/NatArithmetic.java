// Stand-in for BouncyCastle's Nat: increment, returning the carry.
package unnamed;

import org.bouncycastle.math.raw.Nat;

public final class NatArithmetic {
    public static int increment(int len, int[] x, int[] z) {
        return Nat.inc(len, x, z);
    }
}
