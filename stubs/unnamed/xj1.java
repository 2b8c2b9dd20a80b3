// Stand-in for media3's MediaPeriodId: d the window sequence number.
package unnamed;

public final class xj1 {
    public final long d;

    public xj1(long windowSequenceNumber) {
        this.d = windowSequenceNumber;
    }
}
