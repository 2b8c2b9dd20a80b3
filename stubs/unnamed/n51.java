// Stand-in for Guava's ImmutableList.Builder (repackaged): a adds, g builds.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class n51 {
    public final ImmutableList.Builder b = ImmutableList.builder();

    public n51 a(Object element) {
        b.add(element);
        return this;
    }

    public r02 g() {
        return new r02(b.build());
    }
}
