// Stand-in for media3's MediaMetricsListener.PendingFormatUpdate: the format, its selection reason and the session id.
package unnamed;

public final class PendingFormatUpdate {
    public final Object format;
    public final int selectionReason;
    public final String sessionId;

    public PendingFormatUpdate(Format format, int selectionReason, String sessionId) {
        this.format = format;
        this.selectionReason = selectionReason;
        this.sessionId = sessionId;
    }
}
