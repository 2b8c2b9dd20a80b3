// Stand-in for media3's UnsupportedDrmException.
package unnamed;

public final class er2 extends Exception {
    public er2(Throwable cause) {
        super(cause);
    }
}
