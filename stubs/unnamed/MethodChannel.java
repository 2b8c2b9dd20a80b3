// Stand-in for Flutter's MethodChannel: setMethodCallHandler sets or clears the handler of this channel name; invokeMethod sends a call to Dart.
package unnamed;

public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Flutter's full form; the codec, task queue and mode change nothing here (values travel as plain objects). */
    public MethodChannel(BinaryMessenger messenger, String name, Codecs codec, Object taskQueue, int mode) {
        this(messenger, name);
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.handlers.remove(name);
        } else {
            messenger.handlers.put(name, handler);
        }
    }

    /** Invokes a Dart method on this channel; the Dart side keeps it in the messenger. */
    public void invokeMethod(String method, Object arguments) {
        messenger.sendToDart(name, new MethodCall(method, arguments));
    }
}
