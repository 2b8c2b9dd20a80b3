// Stand-in for Firebase transport's EventInternal: its payload and metadata; toBuilder() a builder from it.
package unnamed;

import java.util.Map;

public final class EventInternal {
    public final String payload;
    public final Map<String, String> metadata;

    public EventInternal(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    public EventInternalBuilder toBuilder() {
        return new EventInternalBuilder(payload, metadata);
    }
}
