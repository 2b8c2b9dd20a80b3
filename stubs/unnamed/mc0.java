// Stand-in for CameraX's DefaultSurfaceProcessor: b its renderer.
package unnamed;

public final class mc0 {
    public final mq1 b;

    public mc0(mq1 renderer) {
        this.b = renderer;
    }
}
