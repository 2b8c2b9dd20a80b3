// Stand-in for Guava's UnmodifiableListIterator (repackaged).
package unnamed;

import java.util.ListIterator;

public final class o51 {
    public final ListIterator a;

    public o51(ListIterator a) {
        this.a = a;
    }

    public boolean hasNext() {
        return a.hasNext();
    }

    public Object next() {
        return a.next();
    }
}
