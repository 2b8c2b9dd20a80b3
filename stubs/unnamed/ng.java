// Stand-in for Firebase transport's EventInternal.Builder: a adds metadata, b builds.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ng {
    public final String payload;
    public final Map<String, String> metadata;

    public ng(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }

    public ng a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public og b() {
        return new og(payload, metadata);
    }
}
