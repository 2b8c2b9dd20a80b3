// Stand-in for Guava's AggregateFutureState.AtomicHelper: the atomic updates of the aggregate state.
package unnamed;

import java.util.Set;

public abstract class AggregateAtomicHelper {
    public abstract void setSeenExceptionsIfAbsent(AggregateFutureState state, Set setIfAbsent);

    public abstract int decrementAndGetRemainingCount(AggregateFutureState state);
}
