// Stand-in for media3's Clock: creates handlers on a looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class nl2 {
    public pl2 a(Looper looper, Handler.Callback callback) {
        return new pl2(new Handler(looper, callback));
    }
}
