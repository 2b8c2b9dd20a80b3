// Stand-in for Flutter's PlatformViewBufferResized: answers the resize call with the new buffer size.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ResizeResultCallback {
    public final MethodResult result;

    public ResizeResultCallback(MethodResult result) {
        this.result = result;
    }

    public void run(int width, int height) {
        Map<String, Object> size = new HashMap<>();
        size.put("width", (double) width);
        size.put("height", (double) height);
        result.success(size);
    }
}
