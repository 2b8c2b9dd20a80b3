// Stand-in for the suspending owner of a RetryContinuation: its state machine.
package unnamed;

public interface RetryOwner {
    Object runStateMachine(Object argument, ContinuationImpl continuation);
}
