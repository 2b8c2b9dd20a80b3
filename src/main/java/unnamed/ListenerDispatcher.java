/*
 * Delivers events to a set of listeners through queues tied to one Looper thread. enqueueEvent
 * pairs each event with a snapshot of the current listeners, flush moves pending events to the
 * running queue and runs them in order, and release marks every listener released and empties the
 * set. add may run on any thread under lock, while the other public methods check the Looper
 * thread when threadCheckEnabled is true.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatcher
{
    public final SystemHandlerWrapper handler;
    public final IterationFinishedEvent eventListener;
    /**
     * Holds the ListenerHolder wrappers that add creates, not the raw listeners, because release
     * reads flags on each holder.
     */
    public final CopyOnWriteArraySet listeners;
    /**
     * Events wait here until the next flush. runningQueue holds the events that are being run.
     */
    public final ArrayDeque pendingEvents;
    public final ArrayDeque runningQueue;
    public final Object lock;
    public final boolean threadCheckEnabled;
    public boolean released;
    public final Clock handlerFactory;

    public ListenerDispatcher(CopyOnWriteArraySet listeners, Looper looper, Clock clock, IterationFinishedEvent eventListener, boolean threadCheckEnabled) {
        this.handlerFactory = clock;
        this.listeners = listeners;
        this.eventListener = eventListener;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.pendingEvents = new ArrayDeque();
        this.handler = clock.createHandler(looper, new ListenerSetHandlerCallback(this, 1));
        this.threadCheckEnabled = threadCheckEnabled;
    }

    public ListenerDispatcher(Looper looper, Clock clock, IterationFinishedEvent eventListener) {
        this(new CopyOnWriteArraySet(), looper, clock, eventListener, true);
    }

    public final void add(Object listener) {
        // Throws NullPointerException on a null listener before any state changes.
        listener.getClass();
        synchronized (this.lock) {
            // Once released is set, later adds are dropped without notice.
            if (this.released) {
                return;
            }
            this.listeners.add(new ListenerHolder(listener));
            return;
        }
    }

    public final void flush() {
        this.checkThread();
        ArrayDeque pendingEvents = this.pendingEvents;
        if (pendingEvents.isEmpty()) {
            return;
        }
        Handler handler = this.handler.handler;
        // Message 1 goes to the front of the handler queue only if one is not already waiting, so
        // repeated flushes post at most one.
        if (!handler.hasMessages(1)) {
            SystemMessage pendingMessage = SystemHandlerWrapper.obtainSystemMessage();
            Message message = handler.obtainMessage(1);
            pendingMessage.message = message;
            handler.sendMessageAtFrontOfQueue(message);
            pendingMessage.recycle();
        }
        ArrayDeque queue = this.runningQueue;
        boolean wasEmpty = queue.isEmpty();
        queue.addAll(pendingEvents);
        pendingEvents.clear();
        // Only the outermost call drains, so re-entrant flushes keep the order.
        if (wasEmpty) {
            while (!queue.isEmpty()) {
                ((Runnable)queue.peekFirst()).run();
                queue.removeFirst();
            }
        }
    }

    public final void enqueueEvent(int eventFlag, ListenerSetEvent event) {
        this.checkThread();
        // The copy fixes the recipients, so listeners added after this call do not receive this
        // event.
        CopyOnWriteArraySet listenerSnapshot = new CopyOnWriteArraySet(this.listeners);
        this.pendingEvents.add(new QueuedListenerEvent(listenerSnapshot, eventFlag, event, 5));
    }

    public final void release() {
        this.checkThread();
        synchronized (this.lock) {
            this.released = true;
        }
        // Each listener is marked released; those with needsIterationFinishedEvent set get one
        // last call through eventListener before the set is cleared.
        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) this.listeners) {
            IterationFinishedEvent iterationFinishedEvent = this.eventListener;
            holder.released = true;
            if (!holder.needsIterationFinishedEvent) continue;
            holder.needsIterationFinishedEvent = false;
            iterationFinishedEvent.invoke(holder.listener, holder.flagsBuilder.build());
        }
        this.listeners.clear();
    }

    public final void queueAndFlush(int eventFlag, ListenerSetEvent event) {
        this.enqueueEvent(eventFlag, event);
        this.flush();
    }

    public final void checkThread() {
        if (!this.threadCheckEnabled) {
            return;
        }
        // Fails unless the call runs on the thread of the handler's Looper.
        Assertions.checkState(Thread.currentThread() == this.handler.handler.getLooper().getThread());
    }
}
