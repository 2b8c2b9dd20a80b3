// Stand-in for Kotlin's IntProgression: first, last normalised to the step, and its iterator.
package unnamed;

import java.util.Iterator;

public class IntProgressionBase implements Iterable<Integer>, ReadOnlyMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgressionBase(int first, int last, int step) {
        this.first = first;
        this.step = step;
        // The last element actually reached from first in whole steps.
        if (step > 0) {
            this.last = first >= last ? last : last - Math.floorMod(Math.floorMod(last, step) - Math.floorMod(first, step), step);
        } else {
            this.last = first <= last ? last : last + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(last, -step), -step);
        }
    }

    @Override
    public Iterator iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
