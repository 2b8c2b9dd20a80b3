// Stand-in for media3's ListenerSet.IterationFinishedEvent: a listener and the flags of one turn.
package unnamed;

public interface rc1 {
    void c(Object listener, pq0 flags);
}
