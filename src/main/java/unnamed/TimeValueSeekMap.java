/*
 * Maps playback times to positions using two parallel arrays. For a time, it returns the point at
 * or before it and, when the time falls between points, the next point too. Without any points it
 * reports not seekable and answers every lookup with the start point.
 */
package unnamed;

public final class TimeValueSeekMap implements SeekMap {
    public final boolean hasPoints;
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public TimeValueSeekMap(long durationUs, long[] positions, long[] timesUs) {
        // Positions and times must pair up one to one.
        Assertions.checkArgument(positions.length == timesUs.length);
        int pointCount = timesUs.length;
        this.hasPoints = pointCount > 0;
        // For example, times {1000, 2000} with positions {50, 90} become {0, 1000, 2000} and {0,
        // 50, 90}, so any time from 0 up has a floor entry.
        if (this.hasPoints && timesUs[0] > 0) {
            // Copy both arrays one slot up so that index 0 holds zeros.
            pointCount += 1;
            this.positions = new long[pointCount];
            this.timesUs = new long[pointCount];
            System.arraycopy(positions, 0, this.positions, 1, pointCount - 1);
            System.arraycopy(timesUs, 0, this.timesUs, 1, pointCount - 1);
        } else {
            // Here the caller's arrays are kept as they are, not copied.
            this.positions = positions;
            this.timesUs = timesUs;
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
            // The time is searched in timesUs and paired with the positions entry at the same index.
            int index = Util.binarySearchFloor(this.timesUs, timeUs, true);
            long floorTimeUs = this.timesUs[index];
            SeekPoint first = new SeekPoint(floorTimeUs, this.positions[index]);
            // An exact match, or a time at or past the last point, returns that point twice. For
            // 1500 in the example above, this gives (1000, 50) and (2000, 90).
            if (floorTimeUs != timeUs && index != this.timesUs.length - 1) {
                SeekPoint next = new SeekPoint(this.timesUs[index + 1], this.positions[index + 1]);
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
