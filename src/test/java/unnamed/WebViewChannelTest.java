/*
 * Tests the rose/webview method channel against a real WebView that setup registers as instance 7
 * in the engine's map. Identifier 7 therefore resolves to that view, while identifier 99 matches
 * nothing and the call answers false. call() builds the argument map and returns only the reply
 * value. The tests cover setting, reading and clearing cookies, per-WebView settings and
 * document-start scripts, and the microphone grant. The grant's permission flow is finished by
 * feeding a result back through the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renmeren.roseone.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WebViewChannelTest {
    static final String AUDIO = PermissionRequest.RESOURCE_AUDIO_CAPTURE;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    BinaryMessenger dart;
    WebView webView;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        dart = activity.engine.messenger;
        webView = new WebView(activity);
        activity.engine.instances.put(7L, webView); // the host's part: Dart created WebView 7
    }

    @After
    public void stop() {
        controller.destroy();
    }

    /**
     * Arguments alternate key and value. Only the reply value is returned, so a notImplemented
     * answer has to be checked through dart.invoke directly.
     */
    Object call(String method, Object... keyValues) {
        Map<String, Object> args = new java.util.HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        return dart.invoke("rose/webview", method, args).value;
    }

    @Test
    public void cookiesAreSetReadAndCleared() {
        String url = "https://music.example.com/";
        assertEquals(true, call("setCookie", "url", url, "name", "sid", "value", "abc", "domain", "example.com"));
        // Each cookie comes back with its name and value, and its domain field holds the queried
        // url, not the domain it was set with.
        assertEquals(List.of(Map.of("name", "sid", "value", "abc", "domain", url)), call("getCookies", "url", url));
        // A blank name is refused with false and nothing is stored.
        assertEquals(false, call("setCookie", "url", url, "name", " ", "value", "x"));
        assertEquals(true, call("flushCookies"));
        // Hosts are matched after trimming and ignoring case, and the blank entry does not make
        // the call fail.
        assertEquals(true, call("clearCookiesForHosts", "hosts", List.of(" Example.COM ", "")));
        // Robolectric's cookie store keeps an expired (Max-Age=0) cookie, emptied.
        assertEquals(List.of(Map.of("name", "sid", "value", "", "domain", url)), call("getCookies", "url", url));
        call("setCookie", "url", url, "name", "sid", "value", "abc");
        assertEquals(true, call("clearWebsiteData"));
        // clearWebsiteData removes the cookie entirely, so the list is empty instead of holding an
        // emptied cookie.
        assertEquals(List.of(), call("getCookies", "url", url));
        assertTrue(dart.invoke("rose/webview", "reload", null).notImplemented);
    }

    @Test
    public void settingsAndScriptsReachTheWebView() {
        assertEquals(true, call("setSupportMultipleWindows", "identifier", 7, "enabled", true));
        assertTrue(webView.getSettings().supportMultipleWindows());
        // Enabling multiple windows also lets JavaScript open windows automatically.
        assertTrue(webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
        assertEquals(false, call("setSupportMultipleWindows", "identifier", 99, "enabled", true));
        assertEquals(true, call("addDocumentStartScript", "identifier", 7, "script", "window.x = 1;"));
        // The script is read back from the WebViewCompat provider cache entry for this WebView.
        assertEquals(List.of("window.x = 1;"), ((WebViewProviderAdapter) WebViewCompat.sProviderAdapterCache.get(webView)).mImpl.scripts);
        assertEquals(false, call("addDocumentStartScript", "identifier", 99, "script", "x"));
        assertEquals(true, call("applyForceDark", "identifier", 7));
        assertEquals(WebSettings.FORCE_DARK_ON, webView.getSettings().getForceDark());
        assertEquals(false, call("applyForceDark", "identifier", 99));
    }

    @Test
    public void micGrantAsksForRecordAudioAndAnswersThePage() {
        // installMicGrant wraps the chrome client that is already set, so it answers false while
        // there is none.
        assertEquals(false, call("installMicGrant", "identifier", 7)); // no chrome client yet
        List<String> delegated = new ArrayList<>();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                delegated.add(title);
            }
        });
        assertEquals(true, call("installMicGrant", "identifier", 7));
        WebChromeClient grant = webView.getWebChromeClient();
        assertEquals(true, call("installMicGrant", "identifier", 7));
        // A second install keeps the same wrapper and does not wrap it again.
        assertSame(grant, webView.getWebChromeClient());
        grant.onReceivedTitle(webView, "Music");
        // Callbacks other than permission requests are passed on to the wrapped client.
        assertEquals(List.of("Music"), delegated);

        Page page = new Page();
        grant.onPermissionRequest(page);
        // Without RECORD_AUDIO, the request is kept in PermissionHolder.pendingRequest and a
        // runtime permission request is started.
        assertSame(page, PermissionHolder.pendingRequest);
        assertEquals(5394259, shadowOf(activity).getLastRequestedPermission().requestCode);
        answer(0, 0);
        // A granted result grants audio capture to the page and clears the pending request.
        assertEquals(List.of(AUDIO), page.granted);
        assertNull(PermissionHolder.pendingRequest);

        Page refused = new Page();
        grant.onPermissionRequest(refused);
        answer(-1);
        // A denied result (-1) makes the wrapper call deny on the page.
        assertTrue(refused.denied);

        shadowOf(activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        Page allowed = new Page();
        grant.onPermissionRequest(allowed);
        // Once the app holds RECORD_AUDIO, the page is granted at once, without a new permission
        // request.
        assertEquals(List.of(AUDIO), allowed.granted);
    }

    /** Answers the open permission request as Android does: through the request intent's result. */
    void answer(int... results) {
        // Each result is paired with RECORD_AUDIO, so the number of results sets the number of
        // permission names. The started request intent is taken from the shadow and answered with
        // RESULT_OK.
        String[] names = new String[results.length];
        Arrays.fill(names, Manifest.permission.RECORD_AUDIO);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** A page asking for the microphone. */
    static final class Page extends PermissionRequest {
        /**
         * Null until the wrapper calls grant, then the granted resources.
         */
        List<String> granted;
        /**
         * Set only when the wrapper calls deny.
         */
        boolean denied;

        @Override
        public android.net.Uri getOrigin() {
            return android.net.Uri.parse("https://music.example.com/");
        }

        @Override
        public String[] getResources() {
            return new String[]{AUDIO};
        }

        @Override
        public void grant(String[] resources) {
            granted = List.of(resources);
        }

        @Override
        public void deny() {
            denied = true;
        }
    }
}
