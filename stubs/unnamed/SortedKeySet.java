// Stand-in for Guava's AbstractMapBasedMultimap.SortedKeySet: the live sorted key set of a multimap's sorted map
// (the map's own key set, a SortedSet for the TreeMap and its views that back the multimap; removal writes through).
package unnamed;

import com.google.common.collect.ForwardingSortedSet;

import java.util.SortedMap;
import java.util.SortedSet;

public final class SortedKeySet extends ForwardingSortedSet {
    public final SortedSet keys;

    public SortedKeySet(MultimapBase owner, SortedMap map) {
        this.keys = (SortedSet) map.keySet();
    }

    @Override
    protected SortedSet delegate() {
        return keys;
    }
}
