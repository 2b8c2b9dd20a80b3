// Stand-in for Firebase transport's EventStoreConfig: loadBatchSize, the most events loaded in one batch.
package unnamed;

public final class EventStoreConfig {
    public final int loadBatchSize;

    public EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
