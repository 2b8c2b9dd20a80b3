// Stand-in for BouncyCastle's KeyParameter: the raw key bytes.
package unnamed;

public final class KeyParams implements CryptoParameters {
    public final byte[] key;

    public KeyParams(byte[] key) {
        this.key = key;
    }
}
