// Stand-in for CameraX's DefaultSurfaceProcessor: glRenderer its renderer.
package unnamed;

public final class DefaultSurfaceProcessor {
    public OpenGlRenderer glRenderer;
}
