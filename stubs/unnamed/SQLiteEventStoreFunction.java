// Stand-in for Firebase transport's SQLiteEventStore.Function over a database.
package unnamed;

public interface SQLiteEventStoreFunction {
    Object loadEventsWithMetadata(Object database);
}
