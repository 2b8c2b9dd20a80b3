// Stand-in for media3's RendererCapabilities format-support check.
package unnamed;

public final class h12 {
    /** Handled (4), or exceeding capabilities (3) when that is allowed. */
    public static boolean h(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
