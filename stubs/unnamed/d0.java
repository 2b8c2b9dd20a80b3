// Stand-in for media3's MediaMetricsListener.PendingFormatUpdate: n format, e selection reason, o session id.
package unnamed;

public final class d0 {
    public final Object n;
    public final int e;
    public final String o;

    public d0(wu0 format, int selectionReason, String sessionId) {
        this.n = format;
        this.e = selectionReason;
        this.o = sessionId;
    }
}
