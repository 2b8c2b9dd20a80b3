// Stand-in for the suspending owner of a RetryContinuation: its state machine.
package unnamed;

public interface ve2 {
    Object e(Object argument, k10 continuation);
}
