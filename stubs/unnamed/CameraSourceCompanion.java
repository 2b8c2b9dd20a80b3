// Stand-in for the Kotlin companion object of the image picker's CameraSource enum (no members are called).
package unnamed;

public final class CameraSourceCompanion {
}
