// Stand-in for Guava's RegularImmutableList (repackaged).
package unnamed;

import com.google.common.collect.ImmutableList;

public final class RegularImmutableList extends RepackagedImmutableList {
    public RegularImmutableList(ImmutableList delegate) {
        super(delegate);
    }
}
