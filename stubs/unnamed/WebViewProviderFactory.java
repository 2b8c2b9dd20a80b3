// Stand-in for the WebView APK's provider factory: createWebView gives the support-library side of one WebView,
// which keeps the document-start scripts added to it.
package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;

public final class WebViewProviderFactory {
    public static final WebViewProviderFactory INSTANCE = new WebViewProviderFactory();

    public Provider createWebView(WebView webView) {
        return new Provider();
    }

    public static final class Provider {
        public final List<String> scripts = new ArrayList<>();

        /** Records the script for the page; the returned handler stands for the script's handle. */
        public InvocationHandler addDocumentStartJavaScript(String script, String[] rules) {
            scripts.add(script);
            return (proxy, method, args) -> null;
        }
    }
}
