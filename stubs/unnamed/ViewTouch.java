// Stand-in for Flutter's PlatformViewTouch: one motion event for a platform view.
package unnamed;

public final class ViewTouch {
    public ViewTouch(int viewId, Number downTime, Number eventTime, int action, int pointerCount,
            Object rawPointerPropertiesList, Object rawPointerCoords, int metaState, int buttonState,
            float xPrecision, float yPrecision, int deviceId, int edgeFlags, int source, int flags, long motionEventId) {
    }
}
