// Stand-in for Crashlytics' report Event.Application: toBuilder() a builder holding its parts.
package unnamed;

public abstract class EventApplication {
    public abstract EventApplicationBuilder toBuilder();
}
