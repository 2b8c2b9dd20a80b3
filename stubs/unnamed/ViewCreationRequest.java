// Stand-in for Flutter's PlatformViewCreationRequest.
package unnamed;

import java.nio.ByteBuffer;

public final class ViewCreationRequest {
    public ViewCreationRequest(int viewId, String viewType, double logicalTop, double logicalLeft,
            double logicalWidth, double logicalHeight, int direction, DisplayMode displayMode, ByteBuffer params) {
    }
}
