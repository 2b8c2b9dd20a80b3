// Stand-in for media3's DefaultPlaybackSessionManager.SessionDescriptor: a id, c window, d window sequence, e created, f active.
package unnamed;

public final class fc0 {
    public final String a;
    public final int c;
    public final long d;
    public boolean e;
    public boolean f;

    public fc0(String id, int windowIndex, long windowSequenceNumber) {
        this.a = id;
        this.c = windowIndex;
        this.d = windowSequenceNumber;
    }

    /** Whether the event time lies past this session: a later window sequence, or another window. */
    public boolean a(v5 eventTime) {
        if (eventTime.d == null) {
            return c != eventTime.c;
        }
        return eventTime.d.d > d;
    }

    /** Whether the session's window is still in the new timeline. */
    public boolean b(on2 oldTimeline, on2 newTimeline) {
        return c < newTimeline.a;
    }
}
