// Stand-in for the ad SDK's ad-model constants.
package com.analyzer.adsdk;

public class AnaADModel {
    public static final int AD_MODEL_LIGHT_MIDDLE = 1;
}
