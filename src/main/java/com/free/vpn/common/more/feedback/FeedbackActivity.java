/*
 * Opens the web view screen on a given URL and titles it Feedback.
 */
package com.free.vpn.common.more.feedback;

import android.content.Context;
import android.content.Intent;

import com.free.vpn.base.util.ActivityLauncher;
import com.free.vpn.common.webview.WebViewActivity;

/**
 * Web view screen for the feedback form.
 */
public class FeedbackActivity extends WebViewActivity {
    /**
     * The launcher adds the new-task flag only when the context is not an Activity, such as the
     * application context.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(KEY_URL_BUNDLE, url);
        ActivityLauncher.start(context, intent);
    }

    /**
     * Runs from the web view screen's onCreate, before the URL loads.
     */
    @Override
    public void setupTitle() {
        setTitle("Feedback");
    }
}
