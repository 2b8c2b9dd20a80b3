package unnamed;

import com.google.common.collect.ComparisonChain;

public final class OrderKey
implements Comparable
{
    public final boolean flagged;
    public final boolean priority;

    public OrderKey(Format contentItemIndexed, int n) {
        // Only the lowest bit of selectionFlags counts; every other bit is ignored.
        this.flagged = (contentItemIndexed.selectionFlags & 1) != 0;
        this.priority = RendererCapabilities.isFormatSupported(n, false);
    }

    @Override
    public final int compareTo(Object object) {
        OrderKey other = (OrderKey)object;
        boolean bl = this.priority;
        boolean bl2 = other.priority;
        // Priority is compared before the flagged bit, so the flagged bit only orders keys of
        // equal priority.
        return ComparisonChain.start().compareFalseFirst(bl, bl2).compareFalseFirst(this.flagged, other.flagged).result();
    }
}
