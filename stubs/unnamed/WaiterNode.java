// Stand-in for Guava's AbstractFuture.Waiter: a blocked thread on the waiter stack.
package unnamed;

public final class WaiterNode {
    // Marks a stack that has been released; nothing is pushed after it.
    public static final WaiterNode CLEARED = new WaiterNode();
    public volatile Thread thread;
    public volatile WaiterNode next;
}
