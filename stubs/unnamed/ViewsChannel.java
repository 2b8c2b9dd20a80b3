// Stand-in for Flutter's PlatformViewsChannel: the handler its "flutter/platform_views" calls go to.
package unnamed;

public final class ViewsChannel {
    public ViewsHandler handler;
}
