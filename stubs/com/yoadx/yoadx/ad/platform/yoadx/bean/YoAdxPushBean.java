// Stand-in for the Yoadx SDK's promoted ad bean; the SDK is an ad service and is not rebuilt.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

/**
 * One promoted ad; Gson fills the fields by their names.
 */
public class YoAdxPushBean {
    public String btnDesc;
    public String landingUrl;
    public String adId;
    public int mClickCountMax;
    public String pushDesc;
    public int pushId;
    public String pushImageUrl;
    public String pushLogoUrl;
    public String pushTitle;
    public String pushSmallImageUrl;
    public int pushType;
    public int mShowCountMax;
    public int mWeight;
    public String pushPackageName;
    public double showDelayMinute;
}
