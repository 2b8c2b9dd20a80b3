// Stand-in for BouncyCastle's CipherParameters, the app's name for it (extends the real marker so BouncyCastle takes it).
package unnamed;

public interface CryptoParameters extends org.bouncycastle.crypto.CipherParameters {
}
