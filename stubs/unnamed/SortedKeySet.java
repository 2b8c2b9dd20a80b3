// Stand-in for Guava's AbstractMapBasedMultimap.SortedKeySet: the live sorted key set of a multimap's sorted map.
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SortedKeySet extends AbstractSet implements SortedSet {
    public final MultimapBase owner;
    public final SortedMap map;

    public SortedKeySet(MultimapBase owner, SortedMap map) {
        this.owner = owner;
        this.map = map;
    }

    // Removal through the iterator (and so through remove) writes through to the map.
    @Override
    public Iterator iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Comparator comparator() {
        return map.comparator();
    }

    @Override
    public Object first() {
        return map.firstKey();
    }

    @Override
    public Object last() {
        return map.lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedKeySet(owner, map.headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeySet(owner, map.subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeySet(owner, map.tailMap(fromElement));
    }
}
