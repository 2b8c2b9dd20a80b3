// Stand-in for BouncyCastle's Pack: int to big-endian bytes.
package unnamed;

import org.bouncycastle.util.Pack;

public final class i74 {
    public static void b(int n, byte[] bs, int off) {
        Pack.intToBigEndian(n, bs, off);
    }
}
