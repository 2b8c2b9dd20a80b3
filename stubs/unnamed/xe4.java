// Stand-in for androidx.webkit's WebViewFeature: the host WebView supports the features the app asks for.
package unnamed;

import java.util.Set;

public final class xe4 {
    public static boolean a(String feature) {
        return Set.of("DOCUMENT_START_SCRIPT", "FORCE_DARK", "ALGORITHMIC_DARKENING").contains(feature);
    }
}
