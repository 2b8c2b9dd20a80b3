// Stand-in for Guava's SingletonImmutableList: a read-only list of one element.
package unnamed;

import com.google.common.base.Preconditions;

public final class SingletonSequence extends ImmutableSequence {
    public final Object element;

    public SingletonSequence(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, 1);
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
