// Stand-in for Flutter's EventChannel: e0 sets or clears the stream handler of this channel name.
package unnamed;

public final class tj1 {
    public final hc3 messenger;
    public final String name;

    public tj1(hc3 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void e0(yj0 handler) {
        if (handler == null) {
            messenger.streamHandlers.remove(name);
        } else {
            messenger.streamHandlers.put(name, handler);
        }
    }
}
