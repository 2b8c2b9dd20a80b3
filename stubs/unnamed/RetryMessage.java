// Stand-in for Play services' telemetry message (handler message 18): a reported call with the batch settings.
package unnamed;

public final class RetryMessage {
    public final RetryResult result;
    public final int version;
    public final int batchPeriodMillis;
    public final int maxBatchSize;

    public RetryMessage(RetryResult result, int version, int batchPeriodMillis, int maxBatchSize) {
        this.result = result;
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxBatchSize = maxBatchSize;
    }
}
