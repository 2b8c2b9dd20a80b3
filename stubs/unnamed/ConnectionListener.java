// Stand-in for a listener a Connection reports to (an empty type).
package unnamed;

public interface ConnectionListener {
}
