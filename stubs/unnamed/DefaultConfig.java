// Stand-in for CameraX's default configuration object.
package unnamed;

public final class DefaultConfig {
}
