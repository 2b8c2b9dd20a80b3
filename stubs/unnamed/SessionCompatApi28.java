// Stand-in for CameraX's CameraCaptureSessionCompatApi28Impl: from API 28 no handler is needed.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCompatApi28 extends SessionCompatBase {
    public SessionCompatApi28(CameraCaptureSession session, Object params) {
        super(session, params);
    }
}
