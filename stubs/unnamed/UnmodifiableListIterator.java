// Stand-in for Guava's UnmodifiableListIterator (repackaged).
package unnamed;

import java.util.ListIterator;

public final class UnmodifiableListIterator {
    public final ListIterator delegate;

    public UnmodifiableListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    public boolean hasNext() {
        return delegate.hasNext();
    }

    public Object next() {
        return delegate.next();
    }
}
