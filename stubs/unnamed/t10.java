// Stand-in for Kotlin's CoroutineContext: the element stored under a key.
package unnamed;

public interface t10 {
    Object p(Object key);
}
