// Stand-in for a resource closed when its future fails.
package unnamed;

public interface ClosableResource {
    void close() throws Exception;
}
