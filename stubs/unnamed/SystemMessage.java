// Stand-in for media3's SystemHandlerWrapper.SystemMessage: the message; recycle() lets it go once sent.
package unnamed;

import android.os.Message;

public final class SystemMessage {
    public Message message;

    public void recycle() {
        message = null;
    }
}
