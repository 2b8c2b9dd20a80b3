// Stand-in for BouncyCastle's BlockCipherPadding: init, addPadding (offset first), padCount.
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface PaddingScheme {
    void init(SecureRandom random);

    int addPadding(int offset, byte[] block);

    int padCount(byte[] block) throws InvalidCipherTextException;
}
