/*
 * Passes each WebView page-load progress value, from 0 to 100, to the login activity's progress
 * bar.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renmeren.roseone.AppleMusicLoginActivity;

/** Reports the page's load progress to the progress bar. */
public final class LoginChromeClient extends WebChromeClient {
    public final Activity activity;

    public LoginChromeClient(Activity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The cast requires the login activity; any other activity type throws ClassCastException.
        AppleMusicLoginActivity login = (AppleMusicLoginActivity) activity;
        // Without a bar the value is dropped.
        if (login.progressBar != null) {
            login.progressBar.setProgress(newProgress);
        }
    }
}
