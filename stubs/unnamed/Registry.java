// Stand-in for Play services' RootTelemetryConfigManager: the process-wide reporting settings (a RootTelemetryConfiguration or null).
package unnamed;

public final class Registry {
    private static final Registry INSTANCE = new Registry();
    public volatile Object config;

    public static Registry getInstance() {
        return INSTANCE;
    }
}
