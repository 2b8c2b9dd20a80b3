// Stand-in for Kotlin's lazy: the supplier runs once, on first use (Guava's memoizing supplier).
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LazyValue {
    public final Supplier value;

    public LazyValue(java.util.function.Supplier supplier) {
        this.value = Suppliers.memoize(supplier::get);
    }

    public Object getValue() {
        return value.get();
    }
}
