// Stand-in for media3's queued listener events (kind 5: one event to each holder in a snapshot).
package unnamed;

import java.util.Set;

public final class sp implements Runnable {
    public final Set holders;
    public final int flag;
    public final qc1 event;

    public sp(Set holders, int flag, qc1 event, int kind) {
        this.holders = holders;
        this.flag = flag;
        this.event = event;
    }

    @Override
    public void run() {
        for (sc1 holder : (Set<sc1>) holders) {
            if (holder.d) {
                continue;
            }
            if (flag != -1) {
                holder.b.a.append(flag, true);
            }
            holder.c = true;
            event.a(holder.a);
        }
    }
}
