// Stand-in for BouncyCastle's CipherParameters: the marker type of cipher init parameters.
package unnamed;

public interface CipherParams {
}
