// Stand-in for Guava's RegularImmutableList (repackaged).
package unnamed;

import com.google.common.collect.ImmutableList;

public final class r02 extends r51 {
    public r02(ImmutableList a) {
        super(a);
    }
}
