// Stand-in for Guava's RegularImmutableList: an array-backed read-only list.
package unnamed;

import com.google.common.base.Preconditions;

public final class RegularSequence extends ImmutableSequence {
    public static final RegularSequence EMPTY = new RegularSequence(new Object[0], 0);
    public final Object[] elements;
    public final int count;

    public RegularSequence(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, count);
        return elements[index];
    }

    @Override
    public int size() {
        return count;
    }
}
