package unnamed;

public final class TimeValueSeekMap implements c82 {
    public final boolean hasPoints;
    public final long durationUs;
    public final long[] timesUs;
    public final long[] values;

    public TimeValueSeekMap(long durationUs, long[] timesUs, long[] points) {
        // Times and values must pair up one to one.
        ff3.b(timesUs.length == points.length);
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
    public boolean e() {
        return this.hasPoints;
    }

    @Override
    public b82 i(long timeUs) {
        if (!this.hasPoints) {
            e82 start = e82.c;
            return new b82(start, start);
        } else {
            // The time is searched in values and paired with the timesUs entry at the same index.
            int index = js2.f(this.values, timeUs, true);
            long value = this.values[index];
            e82 first = new e82(value, this.timesUs[index]);
            // An exact hit or the last entry yields a single point; otherwise the next entry is
            // paired with it.
            if (value != timeUs && index != this.values.length - 1) {
                e82 next = new e82(this.values[index + 1], this.timesUs[index + 1]);
                return new b82(first, next);
            }
            return new b82(first, first);
        }
    }

    @Override
    public long k() {
        return this.durationUs;
    }
}
