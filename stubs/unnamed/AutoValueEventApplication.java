// Stand-in for Crashlytics' AutoValue_CrashlyticsReport_Session_Event_Application, the report's Event.Application
// value: execution its execution.
package unnamed;

public final class AutoValueEventApplication extends EventApplication {
    public final Object execution;

    public AutoValueEventApplication(Object execution) {
        this.execution = execution;
    }

    @Override
    public EventApplicationBuilder toBuilder() {
        EventApplicationBuilder builder = new EventApplicationBuilder();
        builder.execution = execution;
        return builder;
    }
}
