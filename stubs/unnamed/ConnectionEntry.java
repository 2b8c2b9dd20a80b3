// Stand-in for Play services' GoogleApiManager connection entry: its connection and how many calls it reported.
package unnamed;

public final class ConnectionEntry {
    public final Connection connection;
    public int callCount;

    public ConnectionEntry(Connection connection) {
        this.connection = connection;
    }
}
