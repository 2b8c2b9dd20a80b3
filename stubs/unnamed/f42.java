// Stand-in for Firebase transport's SQLiteEventStore.Function over a database.
package unnamed;

public interface f42 {
    Object loadEventsWithMetadata(Object database);
}
