package com.cyvero.common.util;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import com.cyvero.common.view.SafeWebView;

/**
 * Sets up the in-app web view for the app's web pages: JavaScript, DOM storage, pages fitted to the screen.
 */
public class WebViewJsManager {

    @SuppressLint("SetJavaScriptEnabled")
    public static void initSelf(SafeWebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Pages cannot load file URLs.
        settings.setAllowFileAccess(false);
        // An https page may load http images and media, but http scripts stay blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
