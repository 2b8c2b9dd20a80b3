// Stand-in for Kotlin's ListBuilder iterator.
package unnamed;

import java.util.ListIterator;

/**
 * Each call only forwards to the delegate, so any check on the list is the delegate's own.
 */
public final class ListBuilderItr implements ListIterator {
    public final ListIterator delegate;

    public ListBuilderItr(ListIterator delegate) {
        this.delegate = delegate;
    }

    public boolean hasNext() { return delegate.hasNext(); }
    public Object next() { return delegate.next(); }
    public boolean hasPrevious() { return delegate.hasPrevious(); }
    public Object previous() { return delegate.previous(); }
    public int nextIndex() { return delegate.nextIndex(); }
    public int previousIndex() { return delegate.previousIndex(); }
    public void remove() { delegate.remove(); }
    public void set(Object o) { delegate.set(o); }
    public void add(Object o) { delegate.add(o); }
}
