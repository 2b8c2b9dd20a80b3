// Stand-in for media3's Clock: creates handlers on a looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Clock {
    public SystemHandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new SystemHandlerWrapper(new Handler(looper, callback));
    }
}
