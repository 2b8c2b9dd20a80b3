// Stand-in for Play services' ConnectionResult: errorCode.
package unnamed;

public final class RetryConfig {
    public final int errorCode;

    public RetryConfig(int errorCode) {
        this.errorCode = errorCode;
    }
}
