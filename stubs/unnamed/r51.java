// Stand-in for Guava's ImmutableList (repackaged), over Guava's own.
package unnamed;

import com.google.common.collect.ImmutableList;

public class r51 {
    public final ImmutableList a;

    public r51(ImmutableList a) {
        this.a = a;
    }

    public static n51 i() {
        return new n51();
    }

    public o51 listIterator(int index) {
        return new o51(a.listIterator(index));
    }
}
