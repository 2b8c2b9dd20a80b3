// Stand-in for BouncyCastle's provider-side GenericBlockCipher: a buffered block cipher as JCE drives it.
package unnamed;

import javax.crypto.BadPaddingException;

public interface BufferedCipherOps {
    BlockCipherEngine getUnderlyingCipher();

    boolean allowsPartialBlocks();

    int getOutputSize(int length);

    int getUpdateOutputSize(int length);

    int processBytes(byte[] in, int inOff, int length, byte[] out, int outOff);

    int doFinal(byte[] out, int outOff) throws BadPaddingException;
}
