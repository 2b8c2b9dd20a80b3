// Stand-in for Flutter's MethodChannel: K sets or clears the handler of this channel name; a sends a call to Dart.
package unnamed;

public final class u3 {
    public final hc3 messenger;
    public final String name;

    public u3(hc3 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Flutter's full form; the codec, task queue and mode change nothing here (values travel as plain objects). */
    public u3(hc3 messenger, String name, Codecs codec, Object taskQueue, int mode) {
        this(messenger, name);
    }

    public void K(ol1 handler) {
        if (handler == null) {
            messenger.handlers.remove(name);
        } else {
            messenger.handlers.put(name, handler);
        }
    }

    /** Invokes a Dart method on this channel; the Dart side keeps it in the messenger. */
    public void a(String method, Object arguments) {
        messenger.sendToDart(name, new qg0(method, arguments));
    }
}
