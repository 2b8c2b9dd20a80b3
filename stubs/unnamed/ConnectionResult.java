// Stand-in for Play services' ConnectionResult: errorCode.
package unnamed;

public final class ConnectionResult {
    public int errorCode;
}
