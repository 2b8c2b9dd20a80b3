// Stand-in for Flutter's PlatformViewsChannel.PlatformViewsHandler.
package unnamed;

public interface ViewsHandler {
    boolean isLayerModeEnabled();

    void createLayerView(ViewCreationRequest request);

    void createHybridView(ViewCreationRequest request);

    /** The texture id, or -2 when the view fell back to hybrid composition. */
    long createTextureView(ViewCreationRequest request);

    void resize(ViewResizeRequest request, ResizeResultCallback callback);

    void offset(int id, double top, double left);

    void onTouch(ViewTouch touch);

    void setDirection(int id, int direction);

    void clearFocus(int id);

    void dispose(int id);

    void synchronizeToNativeViewHierarchy(boolean yes);
}
