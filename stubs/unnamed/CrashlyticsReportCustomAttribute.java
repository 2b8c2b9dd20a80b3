// Stand-in for Crashlytics' report CustomAttribute base (an abstract value type).
package unnamed;

public abstract class CrashlyticsReportCustomAttribute {
}
