/*
 * Hosts a login web page in a WebView and connects it to app code: a JavaScript bridge, page and
 * Chrome clients, a key listener and a back button each receive this activity. onCreate shows the
 * progress bar and enables scripts and DOM storage, with file access off and mixed content
 * blocked. It then clears cached data, turns on cookies and loads the page.
 */
package com.renmeren.roseone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import unnamed.LoginKeyListener;
import unnamed.RoseJsBridge;
import unnamed.LoginWebViewClient;
import unnamed.LoginChromeClient;
import unnamed.BackClickListener;

public final class AppleMusicLoginActivity extends Activity {
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Starts true, matching the progress bar that onCreate makes visible.
     */
    public boolean loading = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apple_music_login);
        
        progressBar = findViewById(R.id.pb_loading);
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        
        ImageButton btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new BackClickListener(this));
        
        webView = findViewById(R.id.webView);
        if (webView != null) {
            // Injects the bridge as a JavaScript global named Rose, so scripts on the loaded page
            // can call its exposed methods.
            webView.addJavascriptInterface(new RoseJsBridge(this), "Rose");
            webView.setWebViewClient(new LoginWebViewClient(this, 0));
            webView.setWebChromeClient(new LoginChromeClient(this, 0));
            webView.setOnKeyListener(new LoginKeyListener(webView, this));
            
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // Blocks http subresources on the https login page.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            settings.setAllowContentAccess(true);
            settings.setAllowFileAccess(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            
            // Clearing before the first load means the page starts without cached files, back
            // history or saved form entries; cookies are not touched by these calls.
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
        }
        
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies, including third-party cookies for this WebView, are turned on before the page
        // loads so the first responses can set them.
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        
        if (webView != null) webView.loadUrl("https://api.vendor.example/html/login.html");
    }
}
