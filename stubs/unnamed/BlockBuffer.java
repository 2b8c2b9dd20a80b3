// Stand-in for BouncyCastle's BufferedBlockCipher over the app's cipher type; BouncyCastle's own buffered cipher does the work.
package unnamed;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;

public class BlockBuffer {
    public final BlockCipherEngine cipher;
    public final BufferedBlockCipher buffered;

    public BlockBuffer(BlockCipherEngine cipher, BufferedBlockCipher buffered) {
        this.cipher = cipher;
        this.buffered = buffered;
    }

    /**
     * Unlike BouncyCastle's BufferedBlockCipher, init only sets up the wrapped buffered cipher, so
     * the cipher field is initialised only when it is that cipher's own engine.
     */
    public void init(boolean forEncryption, CipherParams params) {
        buffered.init(forEncryption, params);
    }

    public int processBytes(byte[] in, int inOff, int length, byte[] out, int outOff) {
        return buffered.processBytes(in, inOff, length, out, outOff);
    }

    public int doFinal(byte[] out, int outOff) throws InvalidCipherTextException {
        return buffered.doFinal(out, outOff);
    }

    public int getUpdateOutputSize(int length) {
        return buffered.getUpdateOutputSize(length);
    }

    public int getOutputSize(int length) {
        return buffered.getOutputSize(length);
    }
}
