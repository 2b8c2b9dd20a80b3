// Stand-in for Play services' RootTelemetryConfiguration: whether and how method calls are reported.
package unnamed;

public final class RootTelemetryConfiguration {
    public int version;
    public boolean enabled;
    public boolean timingEnabled;
    public int batchPeriodMillis;
    public int maxBatchSize;
}
