// Stand-in for CameraX's DefaultSurfaceProcessor: b its renderer.
package unnamed;

public final class mc0 {
    public mq1 b;
}
