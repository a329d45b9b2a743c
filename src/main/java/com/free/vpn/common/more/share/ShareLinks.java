package com.free.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareLinks {

    ///////////////////////////////////////////////////////////////////////////
    // share urls
    ///////////////////////////////////////////////////////////////////////////
    private static final boolean DEBUG_ENABLED = true;
    public static String shareDomain = "color.share.example";

    /**
     * The joined pieces form the store details page address of the app.
     */
    public static final String PLAY_STORE_URL = "https://play.google" +
            ("." + "com") +
            "/store/apps/details?id=com.Thunder" +
            ("." + "vpn") +
            "." + ("fast.unlimited.vpn.proxy");

    @NonNull
    public static String buildDefaultShareUrl(@NonNull Context context, @NonNull String channel) {
        // A null from means the referrer is just the channel name.
        return buildShareUrl(context, channel, null);
    }

    /**
     * Returns the store link with the channel, plus "_from", as its referrer; an empty or null
     * from adds no "_from" suffix to the referrer.
     */
    @NonNull
    public static String buildShareUrl(@NonNull Context context, @NonNull String channel, @Nullable String from) {
        String referrer = channel + (TextUtils.isEmpty(from) ? "" : "_" + from);

        return PLAY_STORE_URL + "&referrer=" + referrer;
    }
}
