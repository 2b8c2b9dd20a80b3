// Stand-in for media3's UnsupportedDrmException.
package unnamed;

public final class er2 extends Exception {
}
