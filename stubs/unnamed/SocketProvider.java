// Stand-in for a library's socket factory source.
package unnamed;

public interface SocketProvider {
}
