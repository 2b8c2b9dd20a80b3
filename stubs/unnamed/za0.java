// Stand-in for media3's KeysExpiredException.
package unnamed;

public final class za0 extends Exception {
}
