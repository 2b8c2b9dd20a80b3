// Stand-in for the library's scheduled task: its future and the outcome its callback reports.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class ScheduledTask {
    public ListenableFuture future;
    // The callback's index and the value or failure it reported.
    public int event;
    public Object outcome;
}
