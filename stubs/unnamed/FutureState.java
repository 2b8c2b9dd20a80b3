// Stand-in for Guava's AbstractFuture state: the value, listener stack and waiter stack.
package unnamed;

public class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
