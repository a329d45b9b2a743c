/*
 * Shows the about screen. onCreate inflates activity_about and then wires its views: it sets a
 * fixed release label, sends the update row to the store page through an ACTION_VIEW intent and
 * opens the privacy policy in PrivacyInfoActivity.
 */
package com.free.vpn.common.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.free.vpn.ad.R;
import com.free.vpn.common.more.share.ShareLinks;
import com.free.vpn.common.ui.ToolbarCommonActivity;

public class AboutActivity extends ToolbarCommonActivity {
    //====================================================================================function
    private void setupViews() {

        setTitle(R.string.about_title);

        ((TextView) findViewById(R.id.about_app_version_tv)).setText("Release 1.0");

        findViewById(R.id.about_check_for_updates_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareLinks.PLAY_STORE_URL)));
            }
        });
        findViewById(R.id.tv_about_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyInfoActivity.open(AboutActivity.this, PrivacyInfoActivity.PRIVACY_POLICY_URL);
            }
        });
    }

    //====================================================================================lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews must come after this call: before the layout is set, findViewById finds
        // nothing, and the cast and listener calls would fail on null.
        setContentView(R.layout.activity_about);
        setupViews();
    }
}
