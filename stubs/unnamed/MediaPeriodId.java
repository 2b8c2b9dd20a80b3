// Stand-in for media3's MediaPeriodId: the window sequence number.
package unnamed;

public final class MediaPeriodId {
    public final long windowSequenceNumber;

    public MediaPeriodId(long windowSequenceNumber) {
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
