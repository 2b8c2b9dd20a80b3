package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.renmeren.roseone.AppleMusicLoginActivity;

/**
 * The "Rose" JavaScript interface of the login page. Its methods run on the bridge thread, so each
 * posts its result to the activity's handler.
 */
public final class RoseJsBridge {
    public final Activity activity;

    public RoseJsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onToken(String token) {
        finish(Activity.RESULT_OK, new Intent().putExtra("token", token));
    }

    @JavascriptInterface
    public void onSubscriptionRequired() {
        finish(Activity.RESULT_CANCELED, new Intent().putExtra("subscriptionRequired", true));
    }

    @JavascriptInterface
    public void close() {
        finish(Activity.RESULT_CANCELED, null);
    }

    private void finish(int resultCode, Intent data) {
        ((AppleMusicLoginActivity) activity).handler.post(() -> {
            activity.setResult(resultCode, data);
            activity.finish();
        });
    }
}
