// Stand-in for Crashlytics' report Session.Event builder: build() makes the event.
package unnamed;

public final class SessionEventBuilder {
    public EventApplication app;

    public SessionEvent build() {
        return new SessionEvent(app);
    }
}
