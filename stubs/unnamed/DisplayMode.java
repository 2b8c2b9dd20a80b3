// Stand-in for Flutter's PlatformViewCreationRequest.RequestedDisplayMode.
package unnamed;

public enum DisplayMode {
    TEXTURE_WITH_VIRTUAL_FALLBACK,
    TEXTURE_WITH_HYBRID_FALLBACK,
    HYBRID_ONLY
}
