// Stand-in for media3's SystemHandlerWrapper: a the handler; b() a message holder.
package unnamed;

import android.os.Handler;

public final class pl2 {
    public final Handler a;

    public pl2(Handler a) {
        this.a = a;
    }

    public static ol2 b() {
        return new ol2();
    }
}
