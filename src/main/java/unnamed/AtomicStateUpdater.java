/*
 * Applies compare-and-set and get-and-clear to a future state's listeners, value and waiters by
 * locking the state object's own monitor, so each check and write is one step for any caller that
 * locks the same object. Comparisons use reference identity. The get-and-clear operations put the
 * CLEARED sentinel in place and return what was there before. setNext and setThread write waiter
 * fields directly without taking any lock.
 */
package unnamed;

public final class AtomicStateUpdater extends StateHelper {
    @Override
    public final boolean compareAndSetListeners(FutureState state, ListenerNode expected, ListenerNode update) {
        synchronized (state) {
            // The check is != on references, so an equal but distinct expected object makes the
            // swap fail and return false.
            if (state.listeners != expected) {
                return false;
            }
            state.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureState state, Object expected, Object update) {
        synchronized (state) {
            if (state.value != expected) {
                return false;
            }
            state.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState state, WaiterNode expected, WaiterNode update) {
        synchronized (state) {
            if (state.waiters != expected) {
                return false;
            }
            state.waiters = update;
            return true;
        }
    }

    @Override
    public final ListenerNode getAndClearListeners(FutureState state) {
        ListenerNode previous;
        ListenerNode cleared = ListenerNode.CLEARED;
        synchronized (state) {
            previous = state.listeners;
            // If the list is already CLEARED, it is left alone and the caller gets CLEARED back
            // instead of a real list.
            if (previous != cleared) {
                state.listeners = cleared;
            }
        }
        return previous;
    }

    @Override
    public final WaiterNode getAndClearWaiters(FutureState state) {
        WaiterNode previous;
        WaiterNode cleared = WaiterNode.CLEARED;
        synchronized (state) {
            previous = state.waiters;
            if (previous != cleared) {
                state.waiters = cleared;
            }
        }
        return previous;
    }

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        // This is written without locking, unlike the state operations above.
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
