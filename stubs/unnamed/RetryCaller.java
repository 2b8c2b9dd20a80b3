// Stand-in for the caller type a RetryContinuation keeps across suspension.
package unnamed;

public interface RetryCaller {
}
