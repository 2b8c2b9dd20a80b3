package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatcher
{
    public final pl2 handler;
    public final rc1 eventListener;
    public final CopyOnWriteArraySet listeners;
    public final ArrayDeque pendingEvents;
    public final ArrayDeque runningQueue;
    public final Object lock;
    public final boolean threadCheckEnabled;
    public boolean released;
    public final nl2 handlerFactory;

    public ListenerDispatcher(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, nl2 factory, rc1 listener, boolean bl) {
        this.handlerFactory = factory;
        this.listeners = copyOnWriteArraySet;
        this.eventListener = listener;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.pendingEvents = new ArrayDeque();
        this.handler = factory.a(looper, new vz(this, 1));
        this.threadCheckEnabled = bl;
    }

    public ListenerDispatcher(Looper looper, nl2 factory, rc1 listener) {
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
            this.listeners.add(new sc1(object));
            return;
        }
    }

    public final void flush() {
        this.checkThread();
        ArrayDeque arrayDeque = this.pendingEvents;
        if (arrayDeque.isEmpty()) {
            return;
        }
        pl2 pl22 = this.handler;
        Handler handler = pl22.a;
        // At most one message 1 is kept queued; it is put at the front so it runs before messages
        // already waiting.
        if (!handler.hasMessages(1)) {
            ol2 pendingMessage = pl2.b();
            Message message = handler.obtainMessage(1);
            pendingMessage.a = message;
            handler.sendMessageAtFrontOfQueue(message);
            pendingMessage.a();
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

    public final void enqueueEvent(int n, qc1 object) {
        this.checkThread();
        // The event goes to a copy of the current listeners, so listeners added or removed later
        // do not change who receives it.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(this.listeners);
        sp sp2 = new sp(copyOnWriteArraySet, n, object, 5);
        this.pendingEvents.add(sp2);
    }

    public final void release() {
        this.checkThread();
        synchronized (this.lock) {
            this.released = true;
        }
        // Each listener is marked with d; those with c set get one last call through eventListener
        // before the set is cleared.
        for (sc1 sc12 : (CopyOnWriteArraySet<sc1>) this.listeners) {
            rc1 rc12 = this.eventListener;
            sc12.d = true;
            if (!sc12.c) continue;
            sc12.c = false;
            rc12.c(sc12.a, sc12.b.c());
        }
        this.listeners.clear();
    }

    public final void queueAndFlush(int n, qc1 event) {
        this.enqueueEvent(n, event);
        this.flush();
    }

    public final void checkThread() {
        if (!this.threadCheckEnabled) {
            return;
        }
        // The caller must be on the handler's looper thread; with threadCheckEnabled false nothing
        // is checked.
        ff3.e(Thread.currentThread() == this.handler.a.getLooper().getThread());
    }
}
