// Stand-in for Guava's ImmutableList.Builder (repackaged), over Guava's own: add adds, build builds.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class RepackagedImmutableListBuilder {
    public final ImmutableList.Builder builder = ImmutableList.builder();

    public RepackagedImmutableListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public RegularImmutableList build() {
        return new RegularImmutableList(builder.build());
    }
}
