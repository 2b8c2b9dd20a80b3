// Stand-in for androidx.webkit's ApiFeature: isSupportedByFramework() and isSupportedByWebView() (the WebView APK).
package unnamed;

import android.os.Build;

public final class ApiFeature {
    public final int frameworkSdk;

    public ApiFeature(int frameworkSdk) {
        this.frameworkSdk = frameworkSdk;
    }

    public boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= frameworkSdk;
    }

    /** The host's WebView APK supports every feature. */
    public boolean isSupportedByWebView() {
        return true;
    }
}
