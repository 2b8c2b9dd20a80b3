/*
 * Exercises the rose/apple_music_login channel. Invoking login makes MainActivity start
 * AppleMusicLoginActivity for a result, and the result delivered back answers the Dart reply kept
 * from that first call. The login helper stores the activity controller in a field so each test
 * can reach its messenger and destroy it, and open builds the login screen from the captured
 * intent. The tests then call the chrome client, web view client, JS bridge and key listener
 * directly instead of loading real pages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.renmeren.roseone.AppleMusicLoginActivity;
import com.renmeren.roseone.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ActivityController<MainActivity> main;

    /**
     * reply[0] receives the Reply of the first login call, which stays unanswered until the
     * screen's result is fed back. Request code 1001 is what ties that result to the call.
     */
    private Intent login(BinaryMessenger.Reply[] reply) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        reply[0] = main.get().engine.messenger.invoke("rose/apple_music_login", "login", null);
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(1001, started.requestCode);
        return started.intent;
    }

    private AppleMusicLoginActivity open(Intent intent) {
        return Robolectric.buildActivity(AppleMusicLoginActivity.class, intent).setup().get();
    }

    @Test
    public void loginOpensTheScreenAndAnswersTheToken() {
        BinaryMessenger.Reply[] reply = new BinaryMessenger.Reply[1];
        Intent intent = login(reply);
        assertEquals(AppleMusicLoginActivity.class.getName(), intent.getComponent().getClassName());
        // While one login is pending, a second gets the IN_PROGRESS error instead of opening
        // another screen. Logout is not a method of this channel.
        assertEquals("IN_PROGRESS", main.get().engine.messenger.invoke("rose/apple_music_login", "login", null).errorCode);
        assertTrue(main.get().engine.messenger.invoke("rose/apple_music_login", "logout", null).notImplemented);

        AppleMusicLoginActivity screen = open(intent);
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        assertEquals("https://api.vendor.example/html/login.html", shadowOf(screen.webView).getLastLoadedUrl());
        // Progress reported by the chrome client is mirrored into the bar, and a finished page
        // hides the bar.
        shadowOf(screen.webView).getWebChromeClient().onProgressChanged(screen.webView, 40);
        assertEquals(40, screen.progressBar.getProgress());
        new LoginWebViewClient(screen, 0).onPageFinished(screen.webView, "x");
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        // The bridge posts its work to the main looper, hence the idle before the screen is seen
        // finishing with RESULT_OK.
        new RoseJsBridge(screen).onToken("abc");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The screen's result intent is handed to MainActivity by hand. MainActivity answers the
        // pending reply with the token and clears pendingLoginResult so a later login can start.
        shadowOf(main.get()).receiveResult(intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals("abc", reply[0].value);
        assertNull(main.get().pendingLoginResult);
        main.destroy();
    }

    @Test
    public void subscriptionRequiredAndBackGiveTheirResults() {
        BinaryMessenger.Reply[] reply = new BinaryMessenger.Reply[1];
        Intent intent = login(reply);
        AppleMusicLoginActivity screen = open(intent);
        // Subscription-required ends with RESULT_CANCELED like Back does, yet the reply receives
        // the SUBSCRIPTION_REQUIRED error code.
        new RoseJsBridge(screen).onSubscriptionRequired();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        shadowOf(main.get()).receiveResult(intent, Activity.RESULT_CANCELED, shadowOf(screen).getResultIntent());
        assertEquals("SUBSCRIPTION_REQUIRED", reply[0].errorCode);

        // A second screen built from the same intent checks that Back, delivered as a key up,
        // finishes it canceled. No result is fed back, because the reply was already answered.
        AppleMusicLoginActivity second = open(intent);
        new LoginKeyListener(second.webView, second).onKey(second.webView, KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
        main.destroy();
    }
}
