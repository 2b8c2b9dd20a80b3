// Stand-in for BouncyCastle's InvalidCipherTextException.
package unnamed;

public class InvalidCipherTextError extends Exception {
    public InvalidCipherTextError(String message) {
        super(message);
    }
}
