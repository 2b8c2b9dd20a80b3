// Stand-in for Crashlytics' report Event.Application builder: execution, then build() makes the value.
package unnamed;

public final class EventApplicationBuilder {
    public Object execution;

    public EventApplication build() {
        return new AutoValueEventApplication(execution);
    }
}
