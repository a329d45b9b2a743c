package com.free.vpn.base.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.free.vpn.base.util.ActivityLauncher;

public class RatingGuideToast {
    /**
     * Opens the store page of the package and asks the user to tap five stars there.
     */
    public static void go(Activity activity, String packageName) {
        ActivityLauncher.start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        Toast.makeText(activity, "Tap five stars to rate us", Toast.LENGTH_LONG).show();
    }
}
