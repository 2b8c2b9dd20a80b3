// Stand-in for media3's queued listener events (kind 5: one event to each holder in a snapshot).
package unnamed;

import java.util.Set;

public final class QueuedListenerEvent implements Runnable {
    public final Set holders;
    public final int flag;
    public final ListenerSetEvent event;

    /**
     * The kind argument is ignored; only the kind-5 behaviour is modelled.
     */
    public QueuedListenerEvent(Set holders, int flag, ListenerSetEvent event, int kind) {
        this.holders = holders;
        this.flag = flag;
        this.event = event;
    }

    @Override
    public void run() {
        for (ListenerHolder holder : (Set<ListenerHolder>) holders) {
            if (holder.released) {
                continue;
            }
            if (flag != -1) {
                holder.flagsBuilder.flags.append(flag, true);
            }
            holder.needsIterationFinishedEvent = true;
            event.invoke(holder.listener);
        }
    }
}
