/*
 * Gathers elapsed-time samples, in microseconds from SystemClock.elapsedRealtimeNanos, into a
 * window that tracks count, minimum and maximum. start stamps the time, and close passes that
 * stamp to recordElapsed, which adds the time since then as a sample. addSample starts a new
 * window after a gap of at least one second, and also logs and resets on the sample counts noted
 * below.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;

public class ElapsedTimeTracker implements Closeable {

    public static final HashMap instances = new HashMap();

    public long minValue;

    public long maxValue;

    public long lastSampleTime;

    public int frameCount;

    // start timestamp in microseconds, 0 when not started
    public long startTime;

    public ElapsedTimeTracker(String name) {
        // The extremes start inverted so that the first sample sets both of them through Math.min
        // and Math.max.
        minValue = Integer.MAX_VALUE;
        maxValue = Integer.MIN_VALUE;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void addSample(long value) {
        long currentTimeMicros = SystemClock.elapsedRealtimeNanos() / 1000;
        long lastTime = this.lastSampleTime;
        // A lastTime of 0 means no sample yet, so the first call never resets; samples taken at
        // 1,000,000 µs and 2,500,000 µs are 1.5 s apart, so the second one opens a fresh window
        // with frameCount 1.
        if (lastTime != 0 && currentTimeMicros - lastTime >= 1000000) {
            frameCount = 0;
            startTime = 0;
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
        }
        lastSampleTime = currentTimeMicros;
        frameCount++;
        minValue = Math.min(minValue, value);
        maxValue = Math.max(maxValue, value);
        // TimingSummaryLogger.logSummary() runs every 50 samples, and the whole window is cleared every 500.
        if (frameCount % 50 == 0) {
            TimingSummaryLogger.logSummary();
        }
        if (frameCount % 500 == 0) {
            frameCount = 0;
            startTime = 0;
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
        }
    }

    @Override
    public void close() {
        long start = startTime;
        // 0 means start() was never called or a reset in addSample cleared it. OutlinedThrows.throwIllegalState is then
        // called instead of recording.
        if (start != 0) {
            recordElapsed(start);
            return;
        }
        OutlinedThrows.throwIllegalState("Did you forget to call start()?");
    }

    public void recordElapsed(long start) {
        long micros = SystemClock.elapsedRealtimeNanos() / 1000;
        addSample(micros - start);
    }
}
