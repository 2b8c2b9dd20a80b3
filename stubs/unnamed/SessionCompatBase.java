// Stand-in for CameraX's CameraCaptureSessionCompatBaseImpl, made from the session and its compat parameters.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class SessionCompatBase {
    public final CameraCaptureSession session;
    public final Object params;

    public SessionCompatBase(CameraCaptureSession session, Object params) {
        this.session = session;
        this.params = params;
    }
}
