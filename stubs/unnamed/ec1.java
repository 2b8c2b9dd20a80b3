// Stand-in for Kotlin's ListBuilder iterator.
package unnamed;

import java.util.ListIterator;

public final class ec1 implements ListIterator {
    public final ListIterator a;

    public ec1(ListIterator a) {
        this.a = a;
    }

    public boolean hasNext() { return a.hasNext(); }
    public Object next() { return a.next(); }
    public boolean hasPrevious() { return a.hasPrevious(); }
    public Object previous() { return a.previous(); }
    public int nextIndex() { return a.nextIndex(); }
    public int previousIndex() { return a.previousIndex(); }
    public void remove() { a.remove(); }
    public void set(Object o) { a.set(o); }
    public void add(Object o) { a.add(o); }
}
