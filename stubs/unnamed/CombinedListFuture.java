// Stand-in for CameraX's ListFuture: the completer attached to it.
package unnamed;

public final class CombinedListFuture {
    public FutureCompleter completer;
}
