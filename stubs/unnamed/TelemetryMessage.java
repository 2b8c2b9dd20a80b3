// Stand-in for Play services' telemetry message (handler message 18): a reported call with the batch settings.
package unnamed;

public final class TelemetryMessage {
    public final MethodInvocation result;
    public final int version;
    public final int batchPeriodMillis;
    public final int maxBatchSize;

    public TelemetryMessage(MethodInvocation result, int version, int batchPeriodMillis, int maxBatchSize) {
        this.result = result;
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxBatchSize = maxBatchSize;
    }
}
