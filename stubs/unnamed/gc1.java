// Stand-in for Kotlin's ListBuilder: e the length, n set once built (read-only), s the empty list.
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class gc1 {
    public static final gc1 s = new gc1(0);
    public final ArrayList items;
    public int e;
    public boolean n;

    public gc1(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public boolean add(Object element) {
        f();
        e++;
        return items.add(element);
    }

    /** Fails once the list is built. */
    public void f() {
        if (n) {
            throw new UnsupportedOperationException();
        }
    }

    public ListIterator listIterator(int index) {
        return new ec1(items.listIterator(index));
    }
}
