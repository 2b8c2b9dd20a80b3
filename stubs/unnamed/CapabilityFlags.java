// Stand-in for media3's RendererCapabilities.create: format support, adaptive, tunneling and offload flags in one int.
package unnamed;

public final class CapabilityFlags {
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int offloadSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | offloadSupport;
    }
}
