package com.free.vpn.common.webview;

import android.os.Bundle;
import android.webkit.WebView;

import com.free.vpn.common.ui.ToolbarCommonActivity;

/**
 * Screen whose content is a web view that loads the URL the launching intent carries under
 * KEY_URL_BUNDLE.
 */
public class WebViewActivity extends ToolbarCommonActivity {
    public static final String KEY_URL_BUNDLE = "key_url_bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setupTitle();
        webView.loadUrl(getIntent().getStringExtra(KEY_URL_BUNDLE));
    }

    public void setupTitle() {
    }
}
