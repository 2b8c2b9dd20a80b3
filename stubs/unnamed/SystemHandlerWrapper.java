// Stand-in for media3's SystemHandlerWrapper: the handler; obtainSystemMessage() a message holder.
package unnamed;

import android.os.Handler;

public final class SystemHandlerWrapper {
    public final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static SystemMessage obtainSystemMessage() {
        return new SystemMessage();
    }
}
