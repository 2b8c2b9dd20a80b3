package unnamed;

public final class TimeValueSeekMap implements SeekMap {
    public final boolean hasPoints;
    public final long durationUs;
    public final long[] timesUs;
    public final long[] values;

    public TimeValueSeekMap(long durationUs, long[] timesUs, long[] points) {
        // Times and values must pair up one to one.
        Assertions.checkArgument(timesUs.length == points.length);
        int pointCount = points.length;
        this.hasPoints = pointCount > 0;
        if (this.hasPoints && points[0] > 0) {
            // Copy both arrays one slot up so that index 0 holds zeros.
            pointCount += 1;
            this.timesUs = new long[pointCount];
            this.values = new long[pointCount];
            System.arraycopy(timesUs, 0, this.timesUs, 1, pointCount - 1);
            System.arraycopy(points, 0, this.values, 1, pointCount - 1);
        } else {
            // The caller's arrays are kept by reference, not copied.
            this.timesUs = timesUs;
            this.values = points;
        }

        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return this.hasPoints;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (!this.hasPoints) {
            SeekPoint start = SeekPoint.START;
            return new SeekPoints(start, start);
        } else {
            // The time is searched in values and paired with the timesUs entry at the same index.
            int index = Util.binarySearchFloor(this.values, timeUs, true);
            long value = this.values[index];
            SeekPoint first = new SeekPoint(value, this.timesUs[index]);
            // An exact hit or the last entry yields a single point; otherwise the next entry is
            // paired with it.
            if (value != timeUs && index != this.values.length - 1) {
                SeekPoint next = new SeekPoint(this.values[index + 1], this.timesUs[index + 1]);
                return new SeekPoints(first, next);
            }
            return new SeekPoints(first, first);
        }
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
