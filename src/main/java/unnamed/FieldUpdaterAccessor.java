/*
 * Implements the aggregate helper's two atomic operations with field updaters: a compare-and-set
 * that installs the seen-exceptions set only into an empty field, and an atomic decrement of the
 * remaining count.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Applies atomic field updaters to an aggregate future state's seen-exceptions set and remaining count.
 */
@SuppressWarnings("rawtypes")
public final class FieldUpdaterAccessor extends AggregateAtomicHelper {

    public final AtomicReferenceFieldUpdater referenceUpdater;

    public final AtomicIntegerFieldUpdater countUpdater;

    public FieldUpdaterAccessor(AtomicReferenceFieldUpdater referenceUpdater, AtomicIntegerFieldUpdater countUpdater) {
        this.referenceUpdater = referenceUpdater;
        this.countUpdater = countUpdater;
    }

    // Stores the set unless the field already holds one.
    @Override
    public final void setSeenExceptionsIfAbsent(AggregateFutureState state, Set setIfAbsent) {
        while (true) {
            AtomicReferenceFieldUpdater updater = this.referenceUpdater;
            // Retries only if the swap failed while the field still reads null; a non-null value
            // means another caller's set stays.
            if (!updater.compareAndSet(state, null, setIfAbsent) && updater.get(state) == null) {
                continue;
            }
            return;
        }
    }

    @Override
    public final int decrementAndGetRemainingCount(AggregateFutureState state) {
        // Returns the count after decrementing, so 1 becomes 0.
        return this.countUpdater.decrementAndGet(state);
    }
}
