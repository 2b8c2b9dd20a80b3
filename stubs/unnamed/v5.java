// Stand-in for media3's AnalyticsListener.EventTime: b the timeline, c the window index, d the period (or null).
package unnamed;

public final class v5 {
    public final on2 b;
    public final int c;
    public final xj1 d;

    public v5(on2 timeline, int windowIndex, xj1 mediaPeriodId) {
        this.b = timeline;
        this.c = windowIndex;
        this.d = mediaPeriodId;
    }
}
