package unnamed;

public final class RetryContinuation
extends ContinuationImpl {
    public int stateBits;
    public boolean spilledFlag;
    public Object result;
    public RetryCaller caller;
    public final RetryOwner owner;

    public RetryContinuation(RetryOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of stateBits to mark this as a resumption, then re-enters
        // owner.runStateMachine with this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runStateMachine(null, this);
    }
}
