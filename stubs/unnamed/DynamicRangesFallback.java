// Stand-in for CameraX's DynamicRangesCompatBaseImpl: without profiles only SDR is known; one shared instance.
package unnamed;

public final class DynamicRangesFallback {
    public static final CryptoWrapper INSTANCE = new CryptoWrapper(new DynamicRangesFallback(), 14);
}
