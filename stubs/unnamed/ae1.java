// Stand-in for Firebase transport's LogEventDropped.Reason.
package unnamed;

public enum ae1 {
    INVALID_PAYLOD
}
