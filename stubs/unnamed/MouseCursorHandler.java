// Stand-in for Flutter's MouseCursorChannel call handler: activateSystemCursor goes to the cursor handler
// its owner holds in delegate (no handler: no reply).
package unnamed;

import java.util.Map;

public final class MouseCursorHandler implements ol1 {
    /** Flutter's MouseCursorChannel.MouseCursorMethodHandler. */
    public interface CursorTarget {
        void activateSystemCursor(String kind);
    }

    public final CryptoWrapper owner;

    public MouseCursorHandler(CryptoWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void K(qg0 call, nl1 result) {
        CursorTarget target = (CursorTarget) owner.delegate;
        if (target == null) {
            return;
        }
        if (!"activateSystemCursor".equals(call.e)) {
            result.a();
            return;
        }
        try {
            target.activateSystemCursor((String) ((Map) call.n).get("kind"));
        } catch (Exception e) {
            result.b("error", "Error when setting cursors: " + e.getMessage(), null);
            return;
        }
        result.c(true);
    }
}
