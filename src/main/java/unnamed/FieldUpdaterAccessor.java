package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Applies atomic field updaters to a channel's set field and count field.
 */
@SuppressWarnings("rawtypes")
public final class FieldUpdaterAccessor extends ie3 {

    public final AtomicReferenceFieldUpdater referenceUpdater;

    public final AtomicIntegerFieldUpdater countUpdater;

    public FieldUpdaterAccessor(AtomicReferenceFieldUpdater referenceUpdater, AtomicIntegerFieldUpdater countUpdater) {
        this.referenceUpdater = referenceUpdater;
        this.countUpdater = countUpdater;
    }

    // Stores the set unless the field already holds one.
    @Override
    public final void a(fy channel, Set setIfAbsent) {
        // Retries only while the field still reads null after a failed swap. Once any set is
        // there, setIfAbsent is dropped.
        while (true) {
            AtomicReferenceFieldUpdater updater = this.referenceUpdater;
            if (!updater.compareAndSet(channel, null, setIfAbsent) && updater.get(channel) == null) {
                continue;
            }
            return;
        }
    }

    @Override
    public final int b(fy channel) {
        // Returns the value after the decrement, not before.
        return this.countUpdater.decrementAndGet(channel);
    }
}
