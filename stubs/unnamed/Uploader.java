// Stand-in for Firebase transport's Uploader: its event store and its client-health metrics store.
package unnamed;

public final class Uploader {
    public Object eventStore;
    public Object clientHealthMetricsStore;
}
