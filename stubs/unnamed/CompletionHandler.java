// Stand-in for a Kotlin function reference to JobNode.invoke, handed to Job.invokeOnCompletion.
package unnamed;

public final class CompletionHandler {
    public final Object receiver;

    public CompletionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int a, int b) {
        this.receiver = receiver;
    }

    public void invoke(Throwable cause) {
        ((JobNode) receiver).invoke(cause);
    }
}
