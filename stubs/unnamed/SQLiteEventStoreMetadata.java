// Stand-in for Firebase transport's SQLiteEventStore.Metadata: one event_metadata row's key (the name column) and value.
package unnamed;

public final class SQLiteEventStoreMetadata {
    public final String key;
    public final String value;

    public SQLiteEventStoreMetadata(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SQLiteEventStoreMetadata && key.equals(((SQLiteEventStoreMetadata) other).key) && value.equals(((SQLiteEventStoreMetadata) other).value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + value.hashCode();
    }
}
