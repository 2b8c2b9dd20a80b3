/*
 * Iterates the ints from first to last inclusive, moving by step, and returns each value boxed. It
 * is read-only, so remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator, ReadOnlyMarker {
   public final int step;
   public final int last;
   public boolean hasMore;
   public int nextValue;

   /**
    * A positive step needs first <= last and a zero or negative step needs first >= last;
    * otherwise the range is empty, hasMore starts false and nextValue starts at last.
    */
   public IntRangeIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasElements = false;
      if (step > 0) {
         if (first <= last) {
            hasElements = true;
         }
      } else if (first >= last) {
         hasElements = true;
      }

      this.hasMore = hasElements;
      int start;
      if (!hasElements) {
         start = last;
      } else {
         start = first;
      }

      this.nextValue = start;
   }

   public final boolean hasNext() {
      return this.hasMore;
   }

   /**
    * Returns the current value and moves on by step, but on reaching last it clears hasMore
    * instead. Example: first 1, last 5, step 2 gives 1 (next 3), 3 (next 5), then 5, which clears
    * hasMore.
    */
   public final Object next() {
      int current = this.nextValue;
      if (current == this.last) {
         // Only a call made after the last value was returned gets here, and it goes to
         // ThrowHelper.fail.
         if (!this.hasMore) {
            ThrowHelper.fail();
            return null;
         }

         this.hasMore = false;
      } else {
         this.nextValue = this.step + current;
      }

      return current;
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
