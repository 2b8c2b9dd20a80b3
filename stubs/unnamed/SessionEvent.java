// Stand-in for Crashlytics' report Session.Event: app its application part; toBuilder() a builder holding its parts.
package unnamed;

public final class SessionEvent {
    public final EventApplication app;

    public SessionEvent(EventApplication app) {
        this.app = app;
    }

    public SessionEventBuilder toBuilder() {
        SessionEventBuilder builder = new SessionEventBuilder();
        builder.app = app;
        return builder;
    }
}
