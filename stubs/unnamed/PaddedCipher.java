// Stand-in for BouncyCastle's PaddedBufferedBlockCipher over the app's cipher and padding types; BouncyCastle's own does the work.
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;

public final class PaddedCipher extends BlockBuffer {
    public PaddedCipher(BlockCipherEngine cipher, PaddingScheme padding) {
        super(cipher, new PaddedBufferedBlockCipher(new BlockCipher() {
            public void init(boolean forEncryption, CipherParameters params) {
                cipher.init(forEncryption, (CipherParams) params);
            }

            public String getAlgorithmName() {
                return cipher.getAlgorithmName();
            }

            public int getBlockSize() {
                return cipher.getBlockSize();
            }

            public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
                return cipher.processBlock(in, inOff, outOff, out);
            }

            public void reset() {
                cipher.reset();
            }
        }, new BlockCipherPadding() {
            public void init(SecureRandom random) {
                padding.init(random);
            }

            // Gives the padding type's simple class name, where BouncyCastle's own paddings return
            // a fixed name such as PKCS7.
            public String getPaddingName() {
                return padding.getClass().getSimpleName();
            }

            public int addPadding(byte[] in, int inOff) {
                return padding.addPadding(inOff, in);
            }

            public int padCount(byte[] in) throws InvalidCipherTextException {
                return padding.padCount(in);
            }
        }));
    }
}
