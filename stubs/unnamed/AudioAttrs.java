// Stand-in for media3's AudioAttributes: content type, flags and usage.
package unnamed;

public final class AudioAttrs {
    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttrs(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }
}
