/*
 * Shows a web page as the privacy policy screen. The static open method packs the page address
 * into the launch intent under the parent's KEY_URL_BUNDLE key, and setupTitle overrides the
 * parent's hook to show the privacy-policy title.
 */
package com.free.vpn.common.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.free.vpn.ad.R;
import com.free.vpn.base.util.ActivityLauncher;
import com.free.vpn.common.webview.WebViewActivity;

public class PrivacyInfoActivity extends WebViewActivity {
    //==============================================================================================field
    public static final String PRIVACY_POLICY_URL = "https://vpnapp.example/p/privacy.html";
    //==============================================================================================method
    public static void open(Activity activity, String url) {
        Intent intent = new Intent(activity, PrivacyInfoActivity.class);

        Bundle bundle = new Bundle();
        // Callers pass the page address under KEY_URL_BUNDLE; a null url is stored as null.
        bundle.putString(KEY_URL_BUNDLE, url);
        intent.putExtras(bundle);

        ActivityLauncher.start(activity, intent);
    }
    //==============================================================================================override
    @Override
    public void setupTitle() {
        setTitle(R.string.privacy_policy);
    }
}
