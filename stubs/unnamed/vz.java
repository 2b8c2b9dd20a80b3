// Stand-in for media3's handler callbacks (kind 1: a ListenerDispatcher's end of turn).
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class vz implements Handler.Callback {
    public final Object owner;

    public vz(Object owner, int kind) {
        this.owner = owner;
    }

    /** Each holder that got events this turn gets its flags once; a newer end of turn takes over. */
    @Override
    public boolean handleMessage(Message message) {
        ListenerDispatcher dispatcher = (ListenerDispatcher) owner;
        for (sc1 holder : (Iterable<sc1>) dispatcher.listeners) {
            if (!holder.d && holder.c) {
                pq0 flags = holder.b;
                holder.b = new pq0();
                holder.c = false;
                dispatcher.eventListener.c(holder.a, flags);
            }
            if (dispatcher.handler.a.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
