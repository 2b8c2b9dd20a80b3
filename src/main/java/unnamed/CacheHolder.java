package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CacheHolder {
    /**
     * Does nothing; the holder keeps no state to clear.
     */
    public void reset() {
    }

    public CacheHolder()
    {
        // The collections are created but not kept.
        new HashMap<>();

        new LinkedHashSet<>();

        new LinkedHashMap<>();
    }
}
