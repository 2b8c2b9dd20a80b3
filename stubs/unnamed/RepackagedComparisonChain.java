// Stand-in for Guava's ComparisonChain (repackaged), over Guava's own.
package unnamed;

import com.google.common.collect.ComparisonChain;

public final class RepackagedComparisonChain {
    public static final RepackagedComparisonChain ACTIVE = new RepackagedComparisonChain(ComparisonChain.start());
    public final ComparisonChain chain;

    public RepackagedComparisonChain(ComparisonChain chain) {
        this.chain = chain;
    }

    public RepackagedComparisonChain compareFalseFirst(boolean left, boolean right) {
        return new RepackagedComparisonChain(chain.compareFalseFirst(left, right));
    }

    public int result() {
        return chain.result();
    }
}
