// Stand-in for Play services' connection info that carries a ConnectionTelemetryConfiguration.
package unnamed;

public final class ConfigHolder {
    public ConnectionTelemetryConfiguration telemetryConfiguration;
}
