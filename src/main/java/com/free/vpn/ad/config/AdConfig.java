/*
 * Produces fixed ad data as literals, with nothing read from disk or network. Six builder methods
 * each fill one field list with AdPlacement entries for a scene and return that list. Two loaders
 * turn embedded JSON into Yoadx scene configurations and promoted-ad beans with Gson. The builders
 * and loadPushBeans append to their field lists, so calling one twice on the same instance returns
 * its entries repeated; loadSenseConfigs replaces its list on each call.
 */
package com.free.vpn.ad.config;

import adsdk.mediation.core.config.bean.AdPlacement;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoAdxPushBean;
import com.yoadx.yoadx.ad.platform.yoadx.bean.YoadxSenseConfigBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Builds the ad placement lists and the Yoadx configurations.
 *
 * {@link AdPlacement}: one ad source with its show order in one scene
 * {@link YoadxSenseConfigBean}: Yoadx platform scene configuration
 * {@link YoAdxPushBean}: Yoadx platform promoted ad data
 */
public class AdConfig {
    /**
     * Equal to the platformId of the first object in the JSON parsed by loadSenseConfigs; keep the
     * two in step if either one changes.
     */
    public static final int bottomPlatformId = 900005;
    /**
     * Each list below backs one build method and is returned by reference, so a caller that
     * changes the returned list changes this field too.
     */
    private ArrayList<AdPlacement> cotAdList = new ArrayList<>();
    private ArrayList<AdPlacement> specAdList = new ArrayList<>();
    private ArrayList<AdPlacement> nativeAdList = new ArrayList<>();
    private ArrayList<AdPlacement> bottomAdList = new ArrayList<>();
    private ArrayList<AdPlacement> rewardAdList = new ArrayList<>();
    private ArrayList<AdPlacement> specialRewardAdList = new ArrayList<>();

    /**
     * Both start as empty lists, not null: pushBeanList grows through loadPushBeans, and
     * senseConfigList is reassigned by loadSenseConfigs.
     */
    private ArrayList<YoAdxPushBean> pushBeanList = new ArrayList<>();
    private ArrayList<YoadxSenseConfigBean> senseConfigList = new ArrayList<>();

    /**
     * Three entries share platform id 100001 and the interstitial placeholder, and differ only in
     * name and in the third argument, which counts 1, 2, 3.
     */
    public ArrayList<AdPlacement> buildCotAds() {

        cotAdList.add(new AdPlacement("cot_adb_i_h", 100001, 1, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
        cotAdList.add(new AdPlacement("cot_adb_i_m", 100001, 2, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
        cotAdList.add(new AdPlacement("cot_adb_i_l", 100001, 3, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));

        return cotAdList;
    }

    /**
     * Two entries on platform 400002 with third argument 1 and 2; that id does not appear in the
     * sense-config JSON, which uses 400001.
     */
    public ArrayList<AdPlacement> buildNativeAds() {
        nativeAdList.add(new AdPlacement("nat_ad_n_h", 400002, 1, "YOUR_ADMOB_NATIVE_UNIT_ID"));
        nativeAdList.add(new AdPlacement("nat_ad_n_m", 400002, 2, "YOUR_ADMOB_NATIVE_UNIT_ID"));
        return nativeAdList;
    }

    /**
     * Same shape as buildCotAds but on platform 200001 with spec_ names.
     */
    public ArrayList<AdPlacement> buildSpecAds() {
        specAdList.add(new AdPlacement("spec_adb_i_h", 200001, 1, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
        specAdList.add(new AdPlacement("spec_adb_i_m", 200001, 2, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));
        specAdList.add(new AdPlacement("spec_adb_i_l", 200001, 3, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"));

        return specAdList;
    }

    /**
     * Rewarded entries on platform 300001; buildSpecialRewardAds uses the same placeholder under
     * platform 110001.
     */
    public ArrayList<AdPlacement> buildRewardAds() {
        rewardAdList.add(new AdPlacement("reward_adb_h", 300001, 1, "YOUR_ADMOB_REWARDED_UNIT_ID"));
        rewardAdList.add(new AdPlacement("reward_adb_m", 300001, 2, "YOUR_ADMOB_REWARDED_UNIT_ID"));

        return rewardAdList;
    }

    /**
     * This is the only placement on a platform id that also appears in the sense-config JSON.
     */
    public ArrayList<AdPlacement> buildBottomAds() {
        // The only placement whose fourth argument is not a unit id placeholder.
        bottomAdList.add(new AdPlacement("bottom_ydx_i", bottomPlatformId, 1, "1001"));

        return bottomAdList;
    }

    public ArrayList<AdPlacement> buildSpecialRewardAds() {
        specialRewardAdList.add(new AdPlacement("special_reward_adb_h", 110001, 1, "YOUR_ADMOB_REWARDED_UNIT_ID"));
        specialRewardAdList.add(new AdPlacement("special_reward_adb_m", 110001, 2, "YOUR_ADMOB_REWARDED_UNIT_ID"));

        return specialRewardAdList;
    }

    /**
     * The JSON is an array of two platform objects, 900005 and 400001, each holding five scene
     * configs with weights 1 to 5.
     */
    public ArrayList<YoadxSenseConfigBean> loadSenseConfigs() {
        String json = "[{\"platformId\":900005,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2021-09-01\",\"showCountMax\":100,\"showDelayMin\":0.01,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2021-03-24\",\"weight\":3},{\"adId\":\"surf_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2021-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]},{\"platformId\":400001,\"showType\":0,\"sceneConfigs\":[{\"adId\":\"xyz_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":1},{\"adId\":\"melon_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":0.0,\"startDay\":\"2020-03-24\",\"weight\":2},{\"adId\":\"xyz_20200415_2\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":3},{\"adId\":\"surf_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":4},{\"adId\":\"wewalk_20200415\",\"clickCountMax\":3,\"endDay\":\"2020-06-01\",\"showCountMax\":100,\"showDelayMin\":720.0,\"startDay\":\"2020-03-24\",\"weight\":5}]}]";
        // The anonymous TypeToken subclass keeps the element type that erasure drops; without it
        // Gson would fill the list with generic maps instead of YoadxSenseConfigBean objects.
        Type type = new TypeToken<ArrayList<YoadxSenseConfigBean>>() {
        }.getType();
        // Assignment, not addAll, so a list returned by an earlier call is no longer the field
        // after this.
        senseConfigList = new Gson().fromJson(json, type);

        return senseConfigList;
    }

    /**
     * Gson matches keys such as mClickCountMax and pushType to the bean's field or serialized
     * names, leaves fields with no key at their defaults and ignores keys the bean lacks.
     */
    public ArrayList<YoAdxPushBean> loadPushBeans() {

        // The adId repeats the first scene config's adId in loadSenseConfigs, while show and click
        // limits here are 9999 with weight 0.
        String json = "{\n" +
                "        \"btnDesc\": \"INSTALL\",\n" +
                "        \"landingUrl\": \"https://xyz.promo.example/apk?pkg=com.unlimited.free.turbo.best.vpn&utm_source=3x&utm_medium=download\",\n" +
                "        \"adId\": \"xyz_20200415\",\n" +
                "        \"mClickCountMax\": 9999,\n" +
                "        \"pushDesc\": \"Worldwide, Fast, Free\",\n" +
                "        \"pushId\": 0,\n" +
                "        \"pushImageUrl\": \"https://storage.googleapis.com/example-bucket/ads/01/melon_img.jpg\",\n" +
                "        \"pushLogoUrl\": \"https://storage.googleapis.com/example-bucket/ads/01/melon_logo.png\",\n" +
                "        \"pushTitle\": \"Melon Pro VPN - Unlimited Ultra Fast Proxy\",\n" +
                "        \"pushSmallImageUrl\": \"https://storage.googleapis.com/example-bucket/ads/01/melon_img_s.jpg\",\n" +
                "        \"pushType\": 4,\n" +
                "        \"mShowCountMax\": 9999,\n" +
                "        \"mWeight\": 0,\n" +
                "        \"pushPackageName\": \"com.free.unblock.messlon.vpn\",\n" +
                "        \"showDelayMinute\": 0.0\n" +
                "    }";

        // The class-based fromJson is enough here because the target is a single non-generic bean;
        // the result is appended, not replaced.
        pushBeanList.add(new Gson().fromJson(json, YoAdxPushBean.class));

        return pushBeanList;
    }
}
