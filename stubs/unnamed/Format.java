// Stand-in for media3's Format: sampleMimeType, selectionFlags, drmInitData, width and height (-1 unknown).
package unnamed;

public final class Format {
    public String sampleMimeType;
    public int selectionFlags;
    public DrmInitData drmInitData;
    public int width = -1;
    public int height = -1;
}
