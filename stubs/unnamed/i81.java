// Stand-in for a Kotlin function reference to JobNode.invoke, handed to Job.invokeOnCompletion.
package unnamed;

public final class i81 {
    public final Object receiver;

    public i81(int arity, Object receiver, Class owner, String name, String signature, int flags, int a, int b) {
        this.receiver = receiver;
    }

    public void invoke(Throwable cause) {
        ((j81) receiver).invoke(cause);
    }
}
