// Stand-in for CameraX's CameraCaptureSessionCompatBaseImpl, made from the session and its compat parameters.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class SessionCompatBase {
    public SessionCompatBase(CameraCaptureSession session, Object params) {
    }
}
