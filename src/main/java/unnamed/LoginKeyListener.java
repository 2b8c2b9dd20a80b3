package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/** The back key goes back in the page history, or closes the login screen when there is none. */
public final class LoginKeyListener implements View.OnKeyListener {
    public final WebView webView;
    public final Activity activity;

    public LoginKeyListener(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
        return true;
    }
}
