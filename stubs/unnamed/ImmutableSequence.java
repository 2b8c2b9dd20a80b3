// Stand-in for Guava's ImmutableList: a read-only list.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableSequence extends AbstractList {
    public static final int flags = 0;

    // The first count elements of the array, shared, not copied.
    public static ImmutableSequence ofArray(Object[] elements, int count) {
        return count == 0 ? RegularSequence.EMPTY : new RegularSequence(elements, count);
    }
}
