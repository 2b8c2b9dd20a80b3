// Stand-in for media3's DefaultPlaybackSessionManager.SessionDescriptor: its id, window index and window sequence number, whether created and whether active.
package unnamed;

public final class SessionDescriptor {
    public final String sessionId;
    public final int windowIndex;
    public final long windowSequenceNumber;
    public boolean isCreated;
    public boolean isActive;

    public SessionDescriptor(String id, int windowIndex, long windowSequenceNumber) {
        this.sessionId = id;
        this.windowIndex = windowIndex;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** Whether the event time lies past this session: a later window sequence, or another window. */
    public boolean isFinishedAtEventTime(EventTime eventTime) {
        if (eventTime.mediaPeriodId == null) {
            return windowIndex != eventTime.windowIndex;
        }
        return eventTime.mediaPeriodId.windowSequenceNumber > windowSequenceNumber;
    }

    /** Whether the session's window is still in the new timeline. */
    public boolean tryResolvingToNewTimeline(Timeline oldTimeline, Timeline newTimeline) {
        return windowIndex < newTimeline.windowCount;
    }
}
