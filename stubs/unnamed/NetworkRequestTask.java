// Stand-in for Play services measurement's network request task: its callback (a NetworkResponseCallback).
package unnamed;

public final class NetworkRequestTask {
    public Object callback;
}
