package unnamed;

import com.google.common.base.Predicate;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils {

    /**
     * Returns the first element the iterator yields, or defaultValue when the collection is empty.
     */
    public static Object firstOrDefault(final AbstractCollection collection, final String defaultValue) {
        Iterator iterator = collection.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return defaultValue;
    }

    // Removes the matching elements above end, then every element from start up to but not including end.
    public static void removeMatchingInRange(List list, Predicate filter, int start, int end) {
        // Walks from the top down so a removal never shifts an index still to be visited.
        for (int index = list.size() - 1; index > end; index--) {
            if (filter.apply(list.get(index))) {
                list.remove(index);
            }
        }
        for (int index = end - 1; index >= start; index--) {
            list.remove(index);
        }
    }

    public static Object last(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            ThrowHelper.listIsEmpty();
            return null;
        }
        // For a non-list, an empty iterable makes next() throw NoSuchElementException.
        Iterator it = iterable.iterator();
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }
}
