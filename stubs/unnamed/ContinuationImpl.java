// Stand-in for Kotlin's ContinuationImpl: a suspended step resumed through invokeSuspend.
package unnamed;

public abstract class ContinuationImpl {
    public ContinuationImpl(ContinuationImpl completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
