// Stand-in for Flutter's PlatformViewResizeRequest.
package unnamed;

public final class ViewResizeRequest {
    public ViewResizeRequest(int viewId, double newLogicalWidth, double newLogicalHeight) {
    }
}
