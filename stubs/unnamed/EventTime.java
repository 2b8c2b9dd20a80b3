// Stand-in for media3's AnalyticsListener.EventTime: the timeline, the window index, the media period id (or null).
package unnamed;

public final class EventTime {
    public final Timeline timeline;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public EventTime(Timeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
