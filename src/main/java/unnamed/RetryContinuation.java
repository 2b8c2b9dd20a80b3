package unnamed;

public final class RetryContinuation
extends k10 {
    public int stateBits;
    public boolean spilledFlag;
    public Object result;
    public io1 caller;
    public final ve2 owner;

    public RetryContinuation(ve2 owner, k10 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object object) {
        this.result = object;
        // Sets the sign bit of stateBits to mark this as a resumption, then re-enters owner.e with
        // this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
