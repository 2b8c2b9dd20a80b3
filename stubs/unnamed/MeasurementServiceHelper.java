// Stand-in for Play services measurement's service helper: the service it runs for.
package unnamed;

public final class MeasurementServiceHelper {
    public Object service;
}
