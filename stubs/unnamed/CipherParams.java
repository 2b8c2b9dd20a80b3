// Stand-in for BouncyCastle's CipherParameters under the app's name (extends the real marker so BouncyCastle takes it).
package unnamed;

public interface CipherParams extends org.bouncycastle.crypto.CipherParameters {
}
