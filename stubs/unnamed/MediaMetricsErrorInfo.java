// Stand-in for media3's MediaMetricsListener.ErrorInfo: the error code and the sub error code.
package unnamed;

public final class MediaMetricsErrorInfo {
    public final int errorCode;
    public final int subErrorCode;

    public MediaMetricsErrorInfo(int errorCode, int subErrorCode, int kind) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
    }
}
