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
    public final CopyOnWriteArraySet listeners;
    public final ArrayDeque pendingEvents;
    public final ArrayDeque runningQueue;
    public final Object lock;
    public final boolean threadCheckEnabled;
    public boolean released;
    public final Clock handlerFactory;

    public ListenerDispatcher(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, Clock factory, IterationFinishedEvent listener, boolean bl) {
        this.handlerFactory = factory;
        this.listeners = copyOnWriteArraySet;
        this.eventListener = listener;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.pendingEvents = new ArrayDeque();
        this.handler = factory.createHandler(looper, new ListenerSetHandlerCallback(this, 1));
        this.threadCheckEnabled = bl;
    }

    public ListenerDispatcher(Looper looper, Clock factory, IterationFinishedEvent listener) {
        this(new CopyOnWriteArraySet(), looper, factory, listener, true);
    }

    public final void add(Object object) {
        object.getClass();
        // add skips checkThread, so it may run on any thread; the lock orders it against release
        // setting released.
        synchronized (this.lock) {
            // Once released, new listeners are silently dropped instead of being added to a set
            // that release has already drained.
            if (this.released) {
                return;
            }
            this.listeners.add(new ListenerHolder(object));
            return;
        }
    }

    public final void flush() {
        this.checkThread();
        ArrayDeque arrayDeque = this.pendingEvents;
        if (arrayDeque.isEmpty()) {
            return;
        }
        SystemHandlerWrapper pl22 = this.handler;
        Handler handler = pl22.handler;
        // At most one message 1 is kept queued; it is put at the front so it runs before messages
        // already waiting.
        if (!handler.hasMessages(1)) {
            SystemMessage pendingMessage = SystemHandlerWrapper.obtainSystemMessage();
            Message message = handler.obtainMessage(1);
            pendingMessage.message = message;
            handler.sendMessageAtFrontOfQueue(message);
            pendingMessage.recycle();
        }
        ArrayDeque queue = this.runningQueue;
        boolean bl = queue.isEmpty();
        queue.addAll(arrayDeque);
        arrayDeque.clear();
        // Only the outermost call drains, so re-entrant flushes keep the order.
        if (bl) {
            // Each task is run while it is still at the head, so a nested flush sees a non-empty
            // queue and only appends.
            while (!queue.isEmpty()) {
                ((Runnable)queue.peekFirst()).run();
                queue.removeFirst();
            }
        }
    }

    public final void enqueueEvent(int n, ListenerSetEvent object) {
        this.checkThread();
        // The event goes to a copy of the current listeners, so listeners added or removed later
        // do not change who receives it.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(this.listeners);
        QueuedListenerEvent sp2 = new QueuedListenerEvent(copyOnWriteArraySet, n, object, 5);
        this.pendingEvents.add(sp2);
    }

    public final void release() {
        this.checkThread();
        synchronized (this.lock) {
            this.released = true;
        }
        // Each listener is marked released; those with needsIterationFinishedEvent set get one
        // last call through eventListener before the set is cleared.
        for (ListenerHolder sc12 : (CopyOnWriteArraySet<ListenerHolder>) this.listeners) {
            IterationFinishedEvent rc12 = this.eventListener;
            sc12.released = true;
            if (!sc12.needsIterationFinishedEvent) continue;
            sc12.needsIterationFinishedEvent = false;
            rc12.invoke(sc12.listener, sc12.flagsBuilder.build());
        }
        this.listeners.clear();
    }

    public final void queueAndFlush(int n, ListenerSetEvent event) {
        this.enqueueEvent(n, event);
        this.flush();
    }

    public final void checkThread() {
        if (!this.threadCheckEnabled) {
            return;
        }
        // The caller must be on the handler's looper thread; with threadCheckEnabled false nothing
        // is checked.
        Assertions.checkState(Thread.currentThread() == this.handler.handler.getLooper().getThread());
    }
}
