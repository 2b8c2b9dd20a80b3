// Stand-in for media3's C: the DRM scheme UUIDs (c ClearKey, d Widevine, e PlayReady).
package unnamed;

import java.util.UUID;

public final class io {
    public static final UUID c = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
    public static final UUID d = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID e = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
}
