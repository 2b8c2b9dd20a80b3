// Stand-in for media3's ListenerSet.IterationFinishedEvent: a listener and the flags of one turn.
package unnamed;

public interface IterationFinishedEvent {
    void invoke(Object listener, FlagSet flags);
}
