// Stand-in for Kotlin's lazy: the supplier runs once, on first use.
package unnamed;

import java.util.function.Supplier;

public final class LazyValue {
    public Supplier supplier;
    public Object value;
    public boolean initialized;

    public LazyValue(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = supplier.get();
            initialized = true;
            supplier = null;
        }
        return value;
    }
}
