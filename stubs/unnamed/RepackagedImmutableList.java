// Stand-in for Guava's ImmutableList (repackaged), over Guava's own.
package unnamed;

import com.google.common.collect.ImmutableList;

public class RepackagedImmutableList {
    public final ImmutableList delegate;

    public RepackagedImmutableList(ImmutableList delegate) {
        this.delegate = delegate;
    }

    public static RepackagedImmutableListBuilder builder() {
        return new RepackagedImmutableListBuilder();
    }

    public UnmodifiableListIterator listIterator(int index) {
        return new UnmodifiableListIterator(delegate.listIterator(index));
    }
}
