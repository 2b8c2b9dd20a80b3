// Stand-in for Guava's AbstractFuture.AtomicHelper: the atomic operations on a future's state.
package unnamed;

public abstract class StateHelper {
    public abstract boolean compareAndSetListeners(FutureState state, ListenerNode expected, ListenerNode update);

    public abstract boolean compareAndSetValue(FutureState state, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(FutureState state, WaiterNode expected, WaiterNode update);

    public abstract ListenerNode getAndClearListeners(FutureState state);

    public abstract WaiterNode getAndClearWaiters(FutureState state);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);
}
