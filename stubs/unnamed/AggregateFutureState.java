// Stand-in for Guava's AggregateFutureState: the seen-exceptions set and the count of futures still running.
package unnamed;

import java.util.Set;

public class AggregateFutureState {
    public volatile Set seenExceptions;
    public volatile int remaining;
}
