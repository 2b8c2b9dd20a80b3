// Stand-in for Play services' ConnectionTelemetryConfiguration: which calls of a connection are reported.
package unnamed;

public final class BackoffConfig {
    public final boolean enabled;
    public final boolean timingEnabled;
    public final int[] includedIds;
    public final int[] excludedIds;
    public final int maxCount;

    public BackoffConfig(boolean enabled, boolean timingEnabled, int[] includedIds, int[] excludedIds, int maxCount) {
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
        this.includedIds = includedIds;
        this.excludedIds = excludedIds;
        this.maxCount = maxCount;
    }
}
