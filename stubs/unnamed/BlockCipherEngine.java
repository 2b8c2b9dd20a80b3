// Stand-in for BouncyCastle's BlockCipher; processBlock takes (in, inOff, outOff, out).
package unnamed;

public interface BlockCipherEngine {
    void init(boolean forEncryption, CipherParams params);

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOff, int outOff, byte[] out);

    void reset();
}
