// Stand-in for a Kotlin function reference to JobNode.invoke: calls the node with the cause.
package unnamed;

public final class i81 {
    public final j81 receiver;

    public i81(int arity, Object receiver, Class owner, String name, String signature, int flags, int a, int b) {
        this.receiver = (j81) receiver;
    }

    public void invoke(Throwable cause) {
        receiver.invoke(cause);
    }
}
