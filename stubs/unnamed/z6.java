// Stand-in for androidx.webkit's ApiFeature: a() support by the framework, b() support by the WebView APK.
package unnamed;

import android.os.Build;

public final class z6 {
    public final int frameworkSdk;

    public z6(int frameworkSdk) {
        this.frameworkSdk = frameworkSdk;
    }

    public boolean a() {
        return Build.VERSION.SDK_INT >= frameworkSdk;
    }

    /** The host's WebView APK supports every feature. */
    public boolean b() {
        return true;
    }
}
