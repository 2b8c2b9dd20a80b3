// Stand-in for BouncyCastle's BlockCipherPadding: y init, o add pad, s pad count.
package unnamed;

import java.security.SecureRandom;

public interface PaddingScheme {
    void y(SecureRandom random);

    int o(int offset, byte[] block);

    int s(byte[] block) throws k71;
}
