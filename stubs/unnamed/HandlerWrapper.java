// Stand-in for CameraX's CameraCaptureSessionCompatParamsApi21, made from the handler callbacks run on.
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
