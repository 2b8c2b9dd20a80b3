// Stand-in for BouncyCastle's Hex: hex decode.
package unnamed;

import org.bouncycastle.util.encoders.Hex;

public final class HexCodec {
    public static byte[] decode(String hex) {
        return Hex.decode(hex);
    }
}
