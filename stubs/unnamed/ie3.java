// Stand-in for Guava's AggregateFutureState.AtomicHelper: the atomic updates of the aggregate state.
package unnamed;

import java.util.Set;

public abstract class ie3 {
    public abstract void a(fy state, Set setIfAbsent);

    public abstract int b(fy state);
}
