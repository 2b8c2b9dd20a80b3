// Stand-in for CameraX's Config.OptionPriority: which value wins when an option is set twice.
package unnamed;

public final class OptionPriority {
}
