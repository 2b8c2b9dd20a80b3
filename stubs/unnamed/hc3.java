// Stand-in for Flutter's binary messenger (the Dart executor). The Dart side is played through it:
// invoke routes a method call by channel name, listen/cancel drive event streams, and calls the app
// sends to Dart are kept per channel.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class hc3 {
    public final Map<String, ol1> handlers = new HashMap<>();
    public final Map<String, yj0> streamHandlers = new HashMap<>();
    public final Map<String, List<qg0>> toDart = new LinkedHashMap<>();

    /** The reply Dart receives for one call. */
    public static final class Reply implements nl1 {
        public boolean done;
        public boolean notImplemented;
        public Object value;
        public String errorCode;
        public String errorMessage;

        @Override
        public void c(Object value) {
            this.done = true;
            this.value = value;
        }

        @Override
        public void b(String code, String message, Object details) {
            this.done = true;
            this.errorCode = code;
            this.errorMessage = message;
        }

        @Override
        public void a() {
            this.done = true;
            this.notImplemented = true;
        }
    }

    /** A call from Dart; with no handler on the channel Dart sees it as not implemented. */
    public Reply invoke(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        ol1 handler = handlers.get(channel);
        if (handler == null) {
            reply.a();
            return reply;
        }
        try {
            handler.K(new qg0(method, arguments), reply);
        } catch (RuntimeException e) {
            // As in Flutter, a handler that throws answers an error.
            reply.b("error", e.getMessage(), null);
        }
        return reply;
    }

    /** Dart starts listening on an event channel; its events collect in the returned sink. */
    public xj0 listen(String channel) {
        xj0 sink = new xj0();
        yj0 handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.m(sink);
        }
        return sink;
    }

    public void cancel(String channel) {
        yj0 handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onCancel();
        }
    }

    public void sendToDart(String channel, qg0 call) {
        toDart.computeIfAbsent(channel, k -> new ArrayList<>()).add(call);
    }
}
