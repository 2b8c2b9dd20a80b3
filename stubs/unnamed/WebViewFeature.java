// Stand-in for androidx.webkit's WebViewFeature: the host WebView supports the features the app asks for.
package unnamed;

import java.util.Set;

public final class WebViewFeature {
    public static boolean isFeatureSupported(String feature) {
        return Set.of("DOCUMENT_START_SCRIPT", "FORCE_DARK", "ALGORITHMIC_DARKENING").contains(feature);
    }
}
