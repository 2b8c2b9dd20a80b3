// Stand-in for Kotlin's CoroutineContext: the element stored under a key.
package unnamed;

public interface CoroutineContext {
    Object get(Object key);
}
