// Stand-in for Firebase transport's EventInternal.Builder: addMetadata adds an entry, build makes the event.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventInternalBuilder {
    public final String payload;
    public final Map<String, String> metadata;

    public EventInternalBuilder(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }

    public EventInternalBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventInternal build() {
        return new EventInternal(payload, metadata);
    }
}
