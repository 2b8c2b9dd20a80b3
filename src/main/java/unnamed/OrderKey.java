package unnamed;

import com.google.common.collect.ComparisonChain;

public final class OrderKey
implements Comparable
{
    public final boolean isDefault;
    public final boolean isWithinRendererCapabilities;

    public OrderKey(Format format, int formatSupport) {
        // Only the lowest bit of selectionFlags counts; every other bit is ignored.
        this.isDefault = (format.selectionFlags & 1) != 0;
        this.isWithinRendererCapabilities = RendererCapabilities.isFormatSupported(formatSupport, false);
    }

    @Override
    public final int compareTo(Object object) {
        OrderKey other = (OrderKey)object;
        // Renderer support is compared before the default flag, so the default flag only orders
        // keys of equal support.
        return ComparisonChain.start().compareFalseFirst(this.isWithinRendererCapabilities, other.isWithinRendererCapabilities).compareFalseFirst(this.isDefault, other.isDefault).result();
    }
}
