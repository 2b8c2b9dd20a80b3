// Stand-in for CameraX's Config.Option: the key of a config option.
package unnamed;

public final class Key {
}
