/*
 * Collects non-null elements in the inherited backing array and turns them into an immutable
 * sequence. build picks the shared empty sequence for zero elements, a SingletonSequence for one,
 * and otherwise wraps the backing array itself.
 */
package unnamed;

import java.util.Objects;

public class ImmutableListBuilder extends ElementBuilder {
   @Override
   public ElementBuilder add(Object element) {
      return this.addChecked(element);
   }

   public ImmutableListBuilder(int capacity) {
      super(capacity);
   }

   /**
    * Rejects null before appending, so every stored element is non-null; add delegates here so
    * both entry points keep that rule.
    */
   public ImmutableListBuilder addChecked(Object element) {
      Objects.requireNonNull(element);
      this.append(element);
      return this;
   }

   public ImmutableSequence build() {
      int count = this.size;
      if (count != 0) {
         Object[] elements = this.contents;
         if (count != 1) {
            // The list is built over the builder's own array and count rather than a trimmed copy,
            // and the builder's size is then set to the list's size.
            ImmutableSequence list = ImmutableSequence.ofArray(elements, count);
            this.size = list.size();
            // the backing array is now shared with the list, so later additions must copy it
            this.forceCopy = true;
            return list;
         } else {
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonSequence(element);
         }
      } else {
         return RegularSequence.EMPTY;
      }
   }
}
