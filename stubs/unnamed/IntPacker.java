// Stand-in for BouncyCastle's Pack: big-endian ints (BouncyCastle does it).
package unnamed;

import org.bouncycastle.util.Pack;

public final class IntPacker {
    public static int readInt(int off, byte[] bs) {
        return Pack.bigEndianToInt(bs, off);
    }

    public static void writeInt(int n, byte[] bs, int off) {
        Pack.intToBigEndian(n, bs, off);
    }
}
