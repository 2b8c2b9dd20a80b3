// Stand-in for androidx.webkit's WebSettingsAdapter: m(int) force dark, g() allows algorithmic darkening.
package unnamed;

import android.webkit.WebSettings;

public final class cv2 {
    public final WebSettings settings;

    public cv2(WebSettings settings) {
        this.settings = settings;
    }

    public static cv2 a(WebSettings settings) {
        return new cv2(settings);
    }

    public void m(int forceDark) {
        settings.setForceDark(forceDark);
    }

    public void g() {
        settings.setAlgorithmicDarkeningAllowed(true);
    }
}
