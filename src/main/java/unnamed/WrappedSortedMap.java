/*
 * A sorted view over a delegate map tied to an owning multimap. Order queries go straight to the
 * delegate. Each range view wraps the delegate's own range view in a new WrappedSortedMap with the
 * same owner, so writes through it reach the original map. The key set is created on first request
 * and then cached, and subclasses can override createKeySet and getBackingMap.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class WrappedSortedMap extends WrappedMap implements SortedMap {
    /**
     * Null until keySet is first called, and reused for every call after that.
     */
    public SortedSet cachedKeySet;
    public final MultimapBase owner;

    public WrappedSortedMap(MultimapBase owner, SortedMap delegate) {
        super(owner, delegate);
        this.owner = owner;
    }

    public SortedSet createKeySet() {
        return new SortedKeySet(this.owner, getBackingMap());
    }

    public SortedSet getCachedKeySet() {
        SortedSet keySet = this.cachedKeySet;
        if (keySet == null) {
            SortedSet createdKeySet = createKeySet();
            this.cachedKeySet = createdKeySet;
            return createdKeySet;
        }
        return keySet;
    }

    @Override // java.util.SortedMap
    public final Comparator comparator() {
        return getBackingMap().comparator();
    }

    public SortedMap getBackingMap() {
        // Relies on delegate holding the SortedMap that was given to the constructor.
        return (SortedMap) this.delegate;
    }

    @Override // java.util.SortedMap
    public final Object firstKey() {
        // On an empty map the delegate throws NoSuchElementException, as SortedMap requires.
        return getBackingMap().firstKey();
    }

    @Override // java.util.SortedMap
    public SortedMap headMap(Object toKey) {
        // Each call returns a new wrapper whose key-set cache starts empty and is separate from
        // this one's.
        return new WrappedSortedMap(this.owner, getBackingMap().headMap(toKey));
    }

    @Override
    public Set keySet() {
        return getCachedKeySet();
    }

    @Override // java.util.SortedMap
    public final Object lastKey() {
        return getBackingMap().lastKey();
    }

    @Override // java.util.SortedMap
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new WrappedSortedMap(this.owner, getBackingMap().subMap(fromKey, toKey));
    }

    @Override // java.util.SortedMap
    public SortedMap tailMap(Object fromKey) {
        return new WrappedSortedMap(this.owner, getBackingMap().tailMap(fromKey));
    }
}
