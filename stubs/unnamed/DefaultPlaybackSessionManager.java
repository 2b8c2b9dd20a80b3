// Stand-in for media3's DefaultPlaybackSessionManager: the sessions by id, the listener, the current timeline and the current session id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class DefaultPlaybackSessionManager {
    public final LinkedHashMap sessions = new LinkedHashMap();
    public MediaMetricsListener listener;
    public Timeline currentTimeline;
    public String currentSessionId;

    /** Ends the current session. */
    public void clearCurrentSession(SessionDescriptor session) {
        currentSessionId = null;
    }

    /** The session of the period (found by its window sequence number), made when there is none. */
    public synchronized String getSessionForMediaPeriodId(Timeline timeline, MediaPeriodId mediaPeriodId) {
        return session(0, mediaPeriodId).sessionId;
    }

    /** The event time's session becomes the current one. */
    public synchronized void updateCurrentSession(EventTime eventTime) {
        SessionDescriptor session = session(eventTime.windowIndex, eventTime.mediaPeriodId);
        session.isCreated = true;
        session.isActive = true;
        currentSessionId = session.sessionId;
    }

    /** Makes the event time's session when it has none. */
    public synchronized void updateSessions(EventTime eventTime) {
        session(eventTime.windowIndex, eventTime.mediaPeriodId).isCreated = true;
        if (currentSessionId == null) {
            updateCurrentSession(eventTime);
        }
    }

    private SessionDescriptor session(int windowIndex, MediaPeriodId mediaPeriodId) {
        long sequence = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
        for (Object value : sessions.values()) {
            SessionDescriptor session = (SessionDescriptor) value;
            if (session.windowSequenceNumber == sequence && (mediaPeriodId != null || session.windowIndex == windowIndex)) {
                return session;
            }
        }
        SessionDescriptor session = new SessionDescriptor(UUID.randomUUID().toString(), windowIndex, sequence);
        sessions.put(session.sessionId, session);
        return session;
    }
}
