// Stand-in for Play services' MethodInvocation: one reported call.
package unnamed;

public final class MethodInvocation {
    public final int requestId;
    public final int statusCode;
    public final int connectionResultCode;
    public final long timeout;
    public final long currentTimeMillis;
    public final String callingModule;
    public final String callingEntryPoint;
    public final int clientVersion;
    public final int elapsedMs;

    public MethodInvocation(int requestId, int statusCode, int connectionResultCode, long timeout, long currentTimeMillis,
            String callingModule, String callingEntryPoint, int clientVersion, int elapsedMs) {
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.connectionResultCode = connectionResultCode;
        this.timeout = timeout;
        this.currentTimeMillis = currentTimeMillis;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.clientVersion = clientVersion;
        this.elapsedMs = elapsedMs;
    }
}
