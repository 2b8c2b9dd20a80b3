/*
 * Sits between a WebView and another chrome client. Each override other than the permission
 * request passes its call straight through. A permission request without audio capture goes to the
 * wrapped client; with audio, it is granted at once if RECORD_AUDIO is already held, otherwise the
 * request and its remaining resources are stored in PermissionHolder's static fields while the
 * runtime prompt is shown. Only one request can wait at a time, since a new one overwrites those
 * fields.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renmeren.roseone.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Wraps a WebView's chrome client: a page asking for the microphone gets it once the app holds
 * RECORD_AUDIO (asked for with code 5394259, answered in MainActivity.onRequestPermissionsResult).
 * Everything else goes to the wrapped client.
 */
public final class MicGrantChromeClient extends WebChromeClient {
    /**
     * Used to check and to request the runtime permission.
     */
    public final MainActivity activity;
    /**
     * Receives every callback this class does not answer itself, including permission requests
     * without audio.
     */
    public final WebChromeClient delegate;

    public MicGrantChromeClient(MainActivity activity, WebChromeClient delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Copied into a mutable list so audio capture can be removed; remove reports whether it
        // was there.
        ArrayList resources = new ArrayList<>(Arrays.asList(request.getResources()));
        // Example: audio plus video capture leaves only video in the list and continues below; a
        // video-only request goes to the wrapped client.
        if (!resources.remove(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
            delegate.onPermissionRequest(request);
            return;
        }
        if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // Grants the full original set, audio included, not the trimmed list.
            request.grant(request.getResources());
            return;
        }
        // The other resources are kept; audio capture is added back only if RECORD_AUDIO is granted.
        PermissionHolder.pendingRequest = request;
        PermissionHolder.pendingResources = resources;
        // The method returns without answering the request; the answer comes later from the
        // permission result.
        activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 5394259);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        delegate.onPermissionRequestCanceled(request);
    }

    /**
     * This and the following overrides pass their arguments and return values through unchanged,
     * so the wrapped client's handling of dialogs, windows and custom views is kept.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        delegate.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        delegate.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        delegate.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        delegate.onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onCloseWindow(WebView window) {
        delegate.onCloseWindow(window);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return delegate.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // Returning the wrapped client's answer keeps its claim on the callback; false lets the
        // WebView cancel the chooser.
        return delegate.onShowFileChooser(view, callback, params);
    }
}
