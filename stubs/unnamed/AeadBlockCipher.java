// Stand-in for BouncyCastle's AEADBlockCipher: associated data input.
package unnamed;

public interface AeadBlockCipher {
    void processAadBytes(int offset, byte[] bytes, int length);
}
