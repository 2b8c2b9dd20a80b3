// Stand-in for media3's KeysExpiredException.
package unnamed;

public final class za0 extends Exception {
    public za0(Throwable cause) {
        super(cause);
    }
}
