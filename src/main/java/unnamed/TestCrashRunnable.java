/*
 * Runnable whose behavior depends on kind: kind 3 throws FirebaseCrashlyticsTestCrash on the
 * running thread, kind 0 only reads a static field of AlarmManagerSchedulerBroadcastReceiver, and
 * every other kind returns at once.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.flutter.plugins.firebase.crashlytics.FirebaseCrashlyticsTestCrash;

public final class TestCrashRunnable implements Runnable {

    public final int kind;

    public TestCrashRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                // The exception is not caught here, so it reaches whatever runs this Runnable.
                throw new FirebaseCrashlyticsTestCrash();
            default:
                return;
        }
    }

    private final void doNothingFirst() {
    }

    private final void doNothingSecond() {
    }

    private final void doNothingThird() {
    }

    public TestCrashRunnable(Object obj, int kind) {
        this.kind = kind;
    }
}
