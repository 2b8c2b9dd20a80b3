// Stand-in for Firebase transport's EventInternal: a the payload, b its metadata; c() a builder from it.
package unnamed;

import java.util.Map;

public final class og {
    public final String a;
    public final Map<String, String> b;

    public og(String payload, Map<String, String> metadata) {
        this.a = payload;
        this.b = metadata;
    }

    public ng c() {
        return new ng(a, b);
    }
}
