/*
 * When the WebView finishes a page, clears the login activity's loading flag and removes its
 * progress bar from the layout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renmeren.roseone.AppleMusicLoginActivity;

/** Hides the progress bar once a page has finished loading. */
public final class LoginWebViewClient extends WebViewClient {
    public final Activity activity;

    public LoginWebViewClient(Activity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        AppleMusicLoginActivity login = (AppleMusicLoginActivity) activity;
        // The flag is cleared even when there is no bar to hide.
        login.loading = false;
        if (login.progressBar != null) {
            // GONE also frees the bar's layout space, unlike INVISIBLE.
            login.progressBar.setVisibility(View.GONE);
        }
    }
}
