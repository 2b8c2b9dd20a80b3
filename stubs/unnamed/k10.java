// Stand-in for Kotlin's ContinuationImpl: a suspended step resumed through k (invokeSuspend).
package unnamed;

public abstract class k10 {
    public k10(k10 completion) {
    }

    public abstract Object k(Object result);
}
