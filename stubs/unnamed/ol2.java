// Stand-in for media3's SystemHandlerWrapper.SystemMessage: a the message, a() lets it go once sent.
package unnamed;

import android.os.Message;

public final class ol2 {
    public Message a;

    public void a() {
        a = null;
    }
}
