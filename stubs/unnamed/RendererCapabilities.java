// Stand-in for media3's RendererCapabilities: isFormatSupported, the format-support check.
package unnamed;

public final class RendererCapabilities {
    /** Handled (4), or exceeding capabilities (3) when that is allowed. */
    public static boolean isFormatSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
