// Stand-in for Guava's AbstractMapBasedMultimap.AsMap: a live map view of a multimap's key -> values map.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class WrappedMap extends AbstractMap {
    public final Map delegate;

    public WrappedMap(MultimapBase owner, Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set entrySet() {
        return delegate.entrySet();
    }
}
