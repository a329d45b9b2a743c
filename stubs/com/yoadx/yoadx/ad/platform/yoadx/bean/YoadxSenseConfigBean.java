// Stand-in for the Yoadx SDK's scene configuration bean; the SDK is an ad service and is not rebuilt.
package com.yoadx.yoadx.ad.platform.yoadx.bean;

import java.util.ArrayList;

/**
 * One platform's scene configuration; Gson fills the fields by their names.
 */
public class YoadxSenseConfigBean {
    public int platformId;
    public int showType;
    public ArrayList<SceneConfig> sceneConfigs;

    public static class SceneConfig {
        public String adId;
        public int clickCountMax;
        public String endDay;
        public int showCountMax;
        public double showDelayMin;
        public String startDay;
        public int weight;
    }
}
