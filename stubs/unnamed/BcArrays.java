// Stand-in for BouncyCastle's Arrays: byte[] copy and hash of limbs.
package unnamed;

import org.bouncycastle.util.Arrays;

public final class BcArrays {
    public static byte[] clone(byte[] data) {
        return Arrays.clone(data);
    }

    public static int hashCode(int len, int[] data) {
        return Arrays.hashCode(data, 0, len);
    }
}
