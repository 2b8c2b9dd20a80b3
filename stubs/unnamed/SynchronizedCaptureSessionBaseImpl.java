// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl.
package unnamed;

public final class SynchronizedCaptureSessionBaseImpl {
}
