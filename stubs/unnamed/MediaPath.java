// Stand-in for the image picker's MediaPath: the cached file path and the MIME type or null.
package unnamed;

public final class MediaPath {
    public final String path;
    public final String mimeType;

    public MediaPath(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }
}
