// Stand-in for media3's MimeTypes.isImage.
package unnamed;

public final class MimeTypeHelper {
    public static boolean isImage(String mimeType) {
        return mimeType.startsWith("image/");
    }
}
