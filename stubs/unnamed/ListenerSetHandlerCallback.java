// Stand-in for media3's handler callbacks (kind 1: a ListenerDispatcher's end of turn).
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class ListenerSetHandlerCallback implements Handler.Callback {
    public final Object owner;

    public ListenerSetHandlerCallback(Object owner, int kind) {
        this.owner = owner;
    }

    /** Each holder that got events this turn gets its flags once; a newer end of turn takes over. */
    @Override
    public boolean handleMessage(Message message) {
        ListenerDispatcher dispatcher = (ListenerDispatcher) owner;
        for (ListenerHolder holder : (Iterable<ListenerHolder>) dispatcher.listeners) {
            if (!holder.released && holder.needsIterationFinishedEvent) {
                FlagSet flags = holder.flagsBuilder;
                holder.flagsBuilder = new FlagSet();
                holder.needsIterationFinishedEvent = false;
                dispatcher.eventListener.invoke(holder.listener, flags);
            }
            if (dispatcher.handler.handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
