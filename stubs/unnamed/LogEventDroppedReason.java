// Stand-in for Firebase transport's LogEventDropped.Reason.
package unnamed;

public enum LogEventDroppedReason {
    INVALID_PAYLOD
}
