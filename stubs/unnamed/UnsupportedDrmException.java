// Stand-in for media3's UnsupportedDrmException.
package unnamed;

public final class UnsupportedDrmException extends Exception {
}
