// Stand-in for datatransport's AlarmManagerSchedulerBroadcastReceiver: only the static field a that callers read.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
