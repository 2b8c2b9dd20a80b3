// Stand-in for media3's DefaultPlaybackSessionManager: c sessions by id, d the listener, e the timeline, f the current id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class gc0 {
    public final LinkedHashMap c = new LinkedHashMap();
    public fj1 d;
    public on2 e;
    public String f;

    /** Ends the current session (a). */
    public void a(fc0 session) {
        f = null;
    }

    /** The session of the period (found by its window sequence number), made when there is none. */
    public synchronized String c(on2 timeline, xj1 mediaPeriodId) {
        return session(0, mediaPeriodId).a;
    }

    /** The event time's session becomes the current one. */
    public synchronized void d(v5 eventTime) {
        fc0 session = session(eventTime.c, eventTime.d);
        session.e = true;
        session.f = true;
        f = session.a;
    }

    /** Makes the event time's session when it has none. */
    public synchronized void e(v5 eventTime) {
        session(eventTime.c, eventTime.d).e = true;
        if (f == null) {
            d(eventTime);
        }
    }

    private fc0 session(int windowIndex, xj1 mediaPeriodId) {
        long sequence = mediaPeriodId == null ? -1 : mediaPeriodId.d;
        for (Object value : c.values()) {
            fc0 session = (fc0) value;
            if (session.d == sequence && (mediaPeriodId != null || session.c == windowIndex)) {
                return session;
            }
        }
        fc0 session = new fc0(UUID.randomUUID().toString(), windowIndex, sequence);
        c.put(session.a, session);
        return session;
    }
}
