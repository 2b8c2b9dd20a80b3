// Stand-in for Play services' GoogleApiManager connection entry: its connection and how many calls it reported.
package unnamed;

public final class ConnectionEntry {
    public Connection connection;
    public int callCount;
}
