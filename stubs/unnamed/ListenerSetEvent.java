// Stand-in for media3's ListenerSet.Event: one call on a listener.
package unnamed;

public interface ListenerSetEvent {
    void invoke(Object listener);
}
