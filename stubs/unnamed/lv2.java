// Stand-in for androidx.webkit's WebViewCompat: the provider adapter kept per WebView.
package unnamed;

import java.util.WeakHashMap;

public final class lv2 {
    public static final WeakHashMap a = new WeakHashMap();
}
