// Stand-in for media3's PlaybackException: b the error code.
package unnamed;

public class ju1 extends Exception {
    public final int b;

    public ju1(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.b = errorCode;
    }
}
