// Stand-in for CameraX's Futures: immediateFuture the immediate future of a value.
package unnamed;

public final class CameraXFutures {
    public static ImmediateFuture immediateFuture(Object value) {
        return new ImmediateFuture(value, 0);
    }
}
