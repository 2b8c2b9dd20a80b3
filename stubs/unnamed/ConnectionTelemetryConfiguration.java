// Stand-in for Play services' ConnectionTelemetryConfiguration: which calls of a connection are reported.
package unnamed;

public final class ConnectionTelemetryConfiguration {
    public boolean enabled;
    public boolean timingEnabled;
    public int[] includedIds;
    public int[] excludedIds;
    public int maxCount;
}
