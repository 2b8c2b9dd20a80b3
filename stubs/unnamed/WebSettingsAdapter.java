// Stand-in for androidx.webkit's WebSettingsAdapter: setForceDark(int), and allowAlgorithmicDarkening for setAlgorithmicDarkeningAllowed(true).
package unnamed;

import android.webkit.WebSettings;

public final class WebSettingsAdapter {
    public final WebSettings settings;

    public WebSettingsAdapter(WebSettings settings) {
        this.settings = settings;
    }

    public static WebSettingsAdapter getAdapter(WebSettings settings) {
        return new WebSettingsAdapter(settings);
    }

    /**
     * Calls the framework setting directly; androidx's adapter goes through the WebView APK's
     * boundary interface.
     */
    public void setForceDark(int forceDark) {
        settings.setForceDark(forceDark);
    }

    public void allowAlgorithmicDarkening() {
        settings.setAlgorithmicDarkeningAllowed(true);
    }
}
