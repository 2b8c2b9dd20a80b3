// Stand-in for Flutter's EventChannel.EventSink: every c(event) reaches the Dart listener, kept here in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class xj0 {
    public final List<Object> events = new ArrayList<>();

    public void c(Object event) {
        events.add(event);
    }
}
