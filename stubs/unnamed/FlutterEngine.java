// Stand-in for the Flutter engine: its messenger and the id -> object registry of platform objects
// (such as WebViews) that the Dart side created.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FlutterEngine {
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final Map<Long, Object> instances = new HashMap<>();
}
