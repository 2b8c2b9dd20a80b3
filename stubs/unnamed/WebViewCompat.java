// Stand-in for androidx.webkit's WebViewCompat: the provider adapter kept per WebView.
package unnamed;

import java.util.WeakHashMap;

public final class WebViewCompat {
    public static final WeakHashMap sProviderAdapterCache = new WeakHashMap();
}
