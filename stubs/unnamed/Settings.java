// Stand-in for Play services' RootTelemetryConfiguration: whether and how method calls are reported.
package unnamed;

public final class Settings {
    public final int version;
    public final boolean enabled;
    public final boolean timingEnabled;
    public final int batchPeriodMillis;
    public final int maxBatchSize;

    public Settings(int version, boolean enabled, boolean timingEnabled, int batchPeriodMillis, int maxBatchSize) {
        this.version = version;
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxBatchSize = maxBatchSize;
    }
}
