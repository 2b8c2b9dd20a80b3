// Stand-in for media3's MediaMetricsListener.ErrorInfo: b the error code, c the sub code.
package unnamed;

public final class zy1 {
    public final int b;
    public final int c;

    public zy1(int errorCode, int subErrorCode, int kind) {
        this.b = errorCode;
        this.c = subErrorCode;
    }
}
