/*
 * Shows a web page in an in-app WebView whose address comes from the ARouterConfig.WebPath intent
 * extra. initData stores that extra in path, layoutView inflates the binding, and initView hands
 * the WebView to WebViewJsManager and loads path, so both must have run before initView. The title
 * bar's back button steps back through the WebView history and closes the activity only when there
 * is nothing left to go back to.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.WebViewJsManager;
import com.cyvero.main.databinding.ActivityWebViewBinding;

@Route(path = "/main/oops/WebViewActivity")
public class WebViewActivity extends BaseActivity {
    ActivityWebViewBinding binding;
    private String path;

    @Override
    protected void initView() {
        WebViewJsManager.initSelf(binding.webView);
        // path is whatever initData read from the intent; if the extra was absent it is null here.
        loadWebUrl(path);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                runUiThread(() -> {
                    // The callback may arrive after the activity is gone, so it stops when context
                    // is missing or no longer alive.
                    if (context == null) {
                        return;
                    }
                    if (!context.isAlive()) {
                        return;
                    }
                });
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                runUiThread(() -> {
                    if (context == null) {
                        return;
                    }
                    if (!context.isAlive()) {
                        return;
                    }


                });
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {


    }

    /**
     * 设置 webview 加载在url
     *
     * @param url
     */
    public void loadWebUrl(String url) {
        binding.webView.loadUrl(url);
    }

    @Override
    protected View layoutView() {
        // binding is created here, so every other method that touches binding relies on layoutView
        // having run.
        binding = ActivityWebViewBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        path = getIntent().getStringExtra(ARouterConfig.WebPath);
    }

    @Override
    public void initNetData() {
        super.initNetData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.title.back.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
    }
}
