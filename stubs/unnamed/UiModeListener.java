// Stand-in for the Flutter accessibility bridge's UI-mode listener marker (an empty interface).
package unnamed;

public interface UiModeListener {
}
