// Stand-in for Kotlin's ListBuilder: length, isReadOnly set once built, Empty the empty built list.
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ListBuilder {
    public static final ListBuilder Empty = new ListBuilder(0);
    public final ArrayList items;
    public int length;
    public boolean isReadOnly;

    public ListBuilder(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public boolean add(Object element) {
        checkIsMutable();
        length++;
        return items.add(element);
    }

    /** Fails once the list is built. */
    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public ListIterator listIterator(int index) {
        return new ListBuilderItr(items.listIterator(index));
    }
}
