// Stand-in for the ad mediation SDK's placement bean; the SDK is an ad service and is not rebuilt.
package adsdk.mediation.core.config.bean;

/**
 * One ad source with its show order in one scene.
 */
public class AdPlacement {
    public final String name;
    public final int platformId;
    public final int order;
    public final String unitId;

    public AdPlacement(String name, int platformId, int order, String unitId) {
        this.name = name;
        this.platformId = platformId;
        this.order = order;
        this.unitId = unitId;
    }
}
