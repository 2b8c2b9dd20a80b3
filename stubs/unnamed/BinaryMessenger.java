// Stand-in for Flutter's binary messenger (the Dart executor). The Dart side is played through it:
// invoke routes a method call by channel name, listen/cancel drive event streams, and calls the app
// sends to Dart are kept per channel.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BinaryMessenger {
    public final Map<String, MethodCallHandler> handlers = new HashMap<>();
    public final Map<String, StreamHandler> streamHandlers = new HashMap<>();
    public final Map<String, List<MethodCall>> toDart = new LinkedHashMap<>();

    /** The reply Dart receives for one call. */
    public static final class Reply implements MethodResult {
        public boolean done;
        public boolean notImplemented;
        public Object value;
        public String errorCode;
        public String errorMessage;

        @Override
        public void success(Object value) {
            this.done = true;
            this.value = value;
        }

        @Override
        public void error(String code, String message, Object details) {
            this.done = true;
            this.errorCode = code;
            this.errorMessage = message;
        }

        @Override
        public void notImplemented() {
            this.done = true;
            this.notImplemented = true;
        }
    }

    /** A call from Dart; with no handler on the channel Dart sees it as not implemented. */
    public Reply invoke(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
            return reply;
        }
        try {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        } catch (RuntimeException e) {
            // As in Flutter, a handler that throws answers an error.
            reply.error("error", e.getMessage(), null);
        }
        return reply;
    }

    /** Dart starts listening on an event channel; its events collect in the returned sink. */
    public EventSink listen(String channel) {
        EventSink sink = new EventSink();
        StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onListen(sink);
        }
        return sink;
    }

    public void cancel(String channel) {
        StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onCancel();
        }
    }

    public void sendToDart(String channel, MethodCall call) {
        toDart.computeIfAbsent(channel, k -> new ArrayList<>()).add(call);
    }
}
