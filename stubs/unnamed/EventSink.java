// Stand-in for Flutter's EventChannel.EventSink: every success(event) reaches the Dart listener, kept here in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventSink {
    public final List<Object> events = new ArrayList<>();

    public void success(Object event) {
        events.add(event);
    }
}
