// Stand-in for Firebase transport's EventStoreConfig: b the load batch size.
package unnamed;

public final class pg {
    public final int b;

    public pg(int loadBatchSize) {
        this.b = loadBatchSize;
    }
}
