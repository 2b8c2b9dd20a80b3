// Stand-in for Guava's ComparisonChain (repackaged), over Guava's own.
package unnamed;

import com.google.common.collect.ComparisonChain;

public final class oy {
    public static final oy a = new oy(ComparisonChain.start());
    public final ComparisonChain b;

    public oy(ComparisonChain b) {
        this.b = b;
    }

    public oy c(boolean left, boolean right) {
        return new oy(b.compareFalseFirst(left, right));
    }

    public int e() {
        return b.result();
    }
}
