package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView with the known unsafe defaults turned off: the system's injected JavaScript bridges
 * (searchBoxJavaBridge_, accessibility, accessibilityTraversal) are removed and pages get no file access.
 */
public class SafeWebView extends WebView {

    public SafeWebView(Context context) {
        this(context, null);
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        // The default style matches what WebView's own two-argument constructor uses.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Done in the constructor, before any page can load into this view.
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        WebSettings settings = getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
    }
}
