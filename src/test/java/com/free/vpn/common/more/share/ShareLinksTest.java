/*
 * Checks that share links add a referrer parameter to the store URL.
 */
package com.free.vpn.common.more.share;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareLinksTest {
    @Test
    public void shareLinksCarryTheirReferrer() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(ShareLinks.PLAY_STORE_URL + "&referrer=whatsapp", ShareLinks.buildDefaultShareUrl(context, "whatsapp"));
        // Given a non-empty second part, the referrer joins both parts with an underscore. An
        // empty second part leaves the first part alone, with no trailing underscore.
        assertEquals(ShareLinks.PLAY_STORE_URL + "&referrer=telegram_menu", ShareLinks.buildShareUrl(context, "telegram", "menu"));
        assertEquals(ShareLinks.PLAY_STORE_URL + "&referrer=telegram", ShareLinks.buildShareUrl(context, "telegram", ""));
    }
}
