// Stand-in for kotlinx.coroutines' JobSupport: attaches a job node directly.
package unnamed;

public interface n81 extends e81 {
    // invokeOnCompletionInternal(invokeImmediately, node)
    sf0 G(boolean invokeImmediately, j81 node);
}
