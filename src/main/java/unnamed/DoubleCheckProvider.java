/*
 * Wraps a DaggerFactory so that its get result is computed once and then cached, using
 * double-checked locking on two volatile fields. The UNINITIALIZED sentinel, not null, marks a
 * value not yet computed, so a null result is cached as well.
 */
package unnamed;

public final class DoubleCheckProvider
implements JavaxInjectProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile DaggerFactory delegate;
    public volatile Object instance;

    public static JavaxInjectProvider wrap(DaggerFactory provider) {
        // An existing wrapper is returned as is, so wrapping twice adds no second layer of
        // locking.
        if ((Object) provider instanceof DoubleCheckProvider) {
            return provider;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.delegate = provider;
        return doubleCheckProvider;
    }

    @Override
    public final Object get() {
        Object cached = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (cached == uninitialized) {
            Object result;
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // delegate.get may call back into this get through a dependency cycle and
                    // store a value first. A different value from the two calls is an error, and
                    // an identical one is kept.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Once instance no longer holds the sentinel, delegate is never called again,
                    // so dropping it lets it be collected.
                    this.delegate = null;
                }
            }
            return result;
        }
        return cached;
    }
}
