// Stand-in for CameraX's CameraCaptureSessionCompatParamsApi21, made from the handler callbacks run on.
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public HandlerWrapper(Handler handler) {
    }
}
