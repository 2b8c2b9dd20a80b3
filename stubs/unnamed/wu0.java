// Stand-in for media3's Format: sampleMimeType, e selection flags, q DRM data, s width and t height (-1 unknown).
package unnamed;

public final class wu0 {
    public String sampleMimeType;
    public int e;
    public eg0 q;
    public int s = -1;
    public int t = -1;
}
