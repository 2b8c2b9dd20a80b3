// Stand-in for BouncyCastle's InvalidCipherTextException.
package unnamed;

public class k71 extends Exception {
    public k71(String message) {
        super(message);
    }
}
