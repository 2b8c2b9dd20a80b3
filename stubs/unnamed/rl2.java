// Stand-in for CameraX's TagBundle: b is the empty bundle.
package unnamed;

public final class rl2 {
    public static final rl2 b = new rl2();
}
