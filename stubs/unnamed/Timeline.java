// Stand-in for media3's Timeline: the window count and the media duration in ms.
package unnamed;

public final class Timeline {
    public final int windowCount;
    public final long mediaDurationMs;

    public Timeline(int windowCount, long durationMs) {
        this.windowCount = windowCount;
        this.mediaDurationMs = durationMs;
    }
}
