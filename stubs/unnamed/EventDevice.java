// Stand-in for Crashlytics' report Event.Device base (an abstract value type).
package unnamed;

public abstract class EventDevice {
}
