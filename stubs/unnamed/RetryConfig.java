// Stand-in for Play services' ConnectionResult: errorCode.
package unnamed;

public final class RetryConfig {
    public int errorCode;
}
