// Stand-in for Flutter's MouseCursorChannel call handler: activateSystemCursor goes to the cursor handler
// its owner holds in delegate (no handler: no reply).
package unnamed;

import java.util.Map;

public final class MouseCursorHandler implements MethodCallHandler {
    /** Flutter's MouseCursorChannel.MouseCursorMethodHandler. */
    public interface CursorTarget {
        void activateSystemCursor(String kind);
    }

    public final CryptoWrapper owner;

    public MouseCursorHandler(CryptoWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        CursorTarget target = (CursorTarget) owner.delegate;
        if (target == null) {
            return;
        }
        if (!"activateSystemCursor".equals(call.method)) {
            result.notImplemented();
            return;
        }
        try {
            target.activateSystemCursor((String) ((Map) call.arguments).get("kind"));
        } catch (Exception e) {
            result.error("error", "Error when setting cursors: " + e.getMessage(), null);
            return;
        }
        result.success(true);
    }
}
