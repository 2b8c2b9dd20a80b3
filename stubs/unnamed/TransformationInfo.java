// Stand-in for CameraX's SurfaceRequest.TransformationInfo: hasCameraTransform whether a camera transform applies.
package unnamed;

public final class TransformationInfo {
    public boolean hasCameraTransform;
}
