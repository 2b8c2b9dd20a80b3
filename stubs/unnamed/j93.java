// Stand-in for CameraX's Futures: c the immediate future of a value.
package unnamed;

public final class j93 {
    public static h51 c(Object value) {
        return new h51(value, 0);
    }
}
