// Stand-in for media3's DefaultDrmSessionManager.MissingSchemeDataException (reported as a DRM content error).
package unnamed;

public final class MissingSchemeDataException extends Exception {
}
