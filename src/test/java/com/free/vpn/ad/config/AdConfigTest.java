/*
 * Checks the placement lists AdConfig builds and the Yoadx configurations it loads. describe
 * flattens a list into name, platform id, order and unit id, separated by spaces, with a semicolon
 * after each entry. A whole list, including its entry order, is then compared as one string. The
 * second test checks the count and selected fields of the scene configurations and the single push
 * bean.
 */
package com.free.vpn.ad.config;

import static org.junit.Assert.assertEquals;

import adsdk.mediation.core.config.bean.AdPlacement;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdConfigTest {
    /**
     * An empty list gives an empty string, and entries appear in list order, so the expected
     * strings also check ordering.
     */
    private static String describe(List<AdPlacement> placements) {
        StringBuilder text = new StringBuilder();
        for (AdPlacement p : placements) {
            text.append(p.name).append(' ').append(p.platformId).append(' ').append(p.order).append(' ').append(p.unitId).append(';');
        }
        return text.toString();
    }

    @Test
    public void buildsEachPlacementList() {
        AdConfig config = new AdConfig();
        String interstitial = " YOUR_ADMOB_INTERSTITIAL_UNIT_ID;";
        String rewarded = " YOUR_ADMOB_REWARDED_UNIT_ID;";
        // Within each list every entry shares one platform id and unit id, and order counts up
        // from 1 in the same sequence as the names.
        assertEquals("cot_adb_i_h 100001 1" + interstitial + "cot_adb_i_m 100001 2" + interstitial
                + "cot_adb_i_l 100001 3" + interstitial, describe(config.buildCotAds()));
        assertEquals("nat_ad_n_h 400002 1 YOUR_ADMOB_NATIVE_UNIT_ID;nat_ad_n_m 400002 2 YOUR_ADMOB_NATIVE_UNIT_ID;",
                describe(config.buildNativeAds()));
        assertEquals("spec_adb_i_h 200001 1" + interstitial + "spec_adb_i_m 200001 2" + interstitial
                + "spec_adb_i_l 200001 3" + interstitial, describe(config.buildSpecAds()));
        assertEquals("reward_adb_h 300001 1" + rewarded + "reward_adb_m 300001 2" + rewarded, describe(config.buildRewardAds()));
        // The bottom list holds a single entry, on its own platform id and with its own unit id.
        assertEquals("bottom_ydx_i 900005 1 1001;", describe(config.buildBottomAds()));
        assertEquals("special_reward_adb_h 110001 1" + rewarded + "special_reward_adb_m 110001 2" + rewarded,
                describe(config.buildSpecialRewardAds()));
    }

    @Test
    public void loadsTheYoadxConfigurations() {
        // One bean per platform is expected, and the first must match AdConfig.bottomPlatformId,
        // so the bottom list and the loaded configuration agree.
        ArrayList<YoadxSenseConfigBean> senses = new AdConfig().loadSenseConfigs();
        assertEquals(2, senses.size());
        assertEquals(AdConfig.bottomPlatformId, senses.get(0).platformId);
        assertEquals(400001, senses.get(1).platformId);
        assertEquals(5, senses.get(0).sceneConfigs.size());
        assertEquals(5, senses.get(1).sceneConfigs.size());
        YoadxSenseConfigBean.SceneConfig scene = senses.get(0).sceneConfigs.get(1);
        // The second scene's fields are joined with spaces so that one assertion covers them all;
        // showDelayMin is a double, so it prints as 720.0.
        assertEquals("xyz_20200415_2 3 2021-03-24 2020-06-01 100 720.0 3", scene.adId + " " + scene.clickCountMax + " "
                + scene.startDay + " " + scene.endDay + " " + scene.showCountMax + " " + scene.showDelayMin + " " + scene.weight);

        ArrayList<YoAdxPushBean> pushes = new AdConfig().loadPushBeans();
        assertEquals(1, pushes.size());
        YoAdxPushBean push = pushes.get(0);
        // The push fields are compared the same way; showDelayMinute is a double, hence 0.0.
        assertEquals("INSTALL xyz_20200415 9999 9999 0 4 0 com.free.unblock.messlon.vpn 0.0", push.btnDesc + " " + push.adId + " "
                + push.mClickCountMax + " " + push.mShowCountMax + " " + push.mWeight + " " + push.pushType + " "
                + push.pushId + " " + push.pushPackageName + " " + push.showDelayMinute);
        assertEquals("Melon Pro VPN - Unlimited Ultra Fast Proxy", push.pushTitle);
        assertEquals("https://storage.googleapis.com/example-bucket/ads/01/melon_logo.png", push.pushLogoUrl);
    }
}
