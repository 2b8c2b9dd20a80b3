// Stand-in for Play services' BaseGmsClient: a connection with its client version and telemetry config holder.
package unnamed;

public abstract class ManagedConnection implements Connection {
    public int clientVersion;
    public ConfigHolder configHolder;

    public abstract boolean isConnecting();
}
