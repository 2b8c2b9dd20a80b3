// Stand-in for Guava's AbstractFuture.Listener: a node of the listener stack.
package unnamed;

public final class ListenerNode {
    // Marks a stack that has been taken for running; nothing is pushed after it.
    public static final ListenerNode CLEARED = new ListenerNode();
}
