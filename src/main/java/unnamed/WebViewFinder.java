package unnamed;

import android.webkit.WebView;

/** Finds a WebView the Dart side created, by its id in the engine's instance registry. */
public final class WebViewFinder {
    public static WebView find(FlutterEngine engine, long id) {
        Object instance = engine.instances.get(id);
        return instance instanceof WebView ? (WebView) instance : null;
    }
}
